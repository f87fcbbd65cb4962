/*
 * Concrete filter-item binding that turns the four bindable values into checkbox state. Each
 * setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later reads
 * and clears the bits and updates only the checkbox properties whose inputs changed. The label
 * comes from passing data through removeSnake, and checkbox clicks come back through
 * _internalCallbackOnClick to the item click listener. mDirtyFlags is the shared state, guarded by
 * synchronizing on the instance.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterItemBindingImpl extends FilterItemBinding implements com.ds.find.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the root at index 0 and the checkbox at index 1. There
        // are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Clearing the tags removes the markers the layout used to find its bound views, so they
        // are not left on the views.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ds.find.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which no setter touches, so the next pass treats every output
                // as changed. 0x10 is part of both masks, 0x1a and 0x14, and is also the
                // click-listener check.
                mDirtyFlags = 0x10L;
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
        // Variable ids not matched here return false, so a caller can tell this layout has no such
        // variable.
        if (19 == variableId) {
            setOnItemClickListener((com.ds.find.main.data.adapters.FilterAdapter.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setRemoveSnakeCase((com.ds.find.main.data.adapters.FilterAdapter.OnRemoveSnakeCase) variable);
        }
        else if (7 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable com.ds.find.main.data.adapters.FilterAdapter.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x1. The listener is read only at click
            // time, so changing it takes effect on the next click without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setRemoveSnakeCase(@Nullable com.ds.find.main.data.adapters.FilterAdapter.OnRemoveSnakeCase RemoveSnakeCase) {
        this.mRemoveSnakeCase = RemoveSnakeCase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter called while the views update then
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ds.find.main.data.adapters.FilterAdapter.OnClickListener onItemClickListener = mOnItemClickListener;
        com.ds.find.main.data.adapters.FilterAdapter.OnRemoveSnakeCase removeSnakeCase = mRemoveSnakeCase;
        boolean isChecked = mIsChecked;
        java.lang.String data = mData;
        boolean removeSnakeCaseJavaLangObjectNull = false;
        java.lang.String removeSnakeCaseRemoveSnakeData = null;

        // removeSnakeCase or data changed
        if ((dirtyFlags & 0x1aL) != 0) {
            removeSnakeCaseJavaLangObjectNull = (removeSnakeCase) != (null);
            if (removeSnakeCaseJavaLangObjectNull) {
                removeSnakeCaseRemoveSnakeData = removeSnakeCase.removeSnake(data);
            }
        }

        // isChecked changed
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is flags 2 and 4, so checked state is pushed only after setIsChecked or
            // invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isChecked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Text is written under the same 0x1a condition as the first block, using the value
            // computed there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, removeSnakeCaseRemoveSnakeData);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached only on a full pass, which the constructor brings
            // about by calling invalidateAll.
            this.checkbox.setOnClickListener(mCallback10);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ds.find.main.data.adapters.FilterAdapter.OnClickListener onItemClickListener = mOnItemClickListener;
        // The listener receives mData as stored, not the transformed label shown on the checkbox.
        // With no listener set, the click is ignored.
        java.lang.String data = mData;
        boolean onItemClickListenerJavaLangObjectNull = false;

        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onClick(data);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): removeSnakeCase
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
