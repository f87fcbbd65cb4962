/*
 * Binds the login screen's views to the fields of its base binding once, at construction; there
 * are no variables or observed fields, so a rebind only clears the dirty flag. The public
 * constructor gathers the views into an 11-slot array through mapBindings, slot 0 being the root
 * and slots 1 to 10 the views with ids. The private constructor passes those slots to the base
 * class, clears the root tag and marks the binding invalid.
 */
package com.ds.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;

/**
 * Concrete binding for ds_maps_activity_login; it has no variables and binds no expressions.
 */
public class DsMapsActivityLoginBindingImpl extends DsMapsActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number is the slot in the bindings array that the view with this id fills; the casts
        // in the private constructor read the same slots, so both lists must change together.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.login_number, 2);
        sViewsWithIds.put(R.id.login_number_text, 3);
        sViewsWithIds.put(R.id.error_phone_rl, 4);
        sViewsWithIds.put(R.id.secret_code, 5);
        sViewsWithIds.put(R.id.secret_code_text, 6);
        sViewsWithIds.put(R.id.error_invite_rl, 7);
        sViewsWithIds.put(R.id.error_cred_rl, 8);
        sViewsWithIds.put(R.id.internet_error_rl, 9);
        sViewsWithIds.put(R.id.get_otp_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DsMapsActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DsMapsActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // one.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag from the root after mapBindings has read it; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock invalidateAll uses; no expression depends
        // on them, so nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
