package androidx.databinding;

/**
 * The app's binding component: it declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
