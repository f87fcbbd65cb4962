package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app's mapper, so the app's layouts resolve through this merged mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.ds.find.DataBinderMapperImpl());
    }
}
