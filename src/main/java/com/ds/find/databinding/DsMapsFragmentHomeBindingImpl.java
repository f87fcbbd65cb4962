/*
 * Concrete binding for ds_maps_fragment_home. A static table gives each view id a slot,
 * mapBindings walks the inflated tree to fill a 39-slot array, and the constructor casts each slot
 * into the matching superclass field. setVariable accepts someData and stores it. A lock-guarded
 * bit mask records whether bindings are pending, and executeBindings clears that mask without
 * writing to any view.
 */
package com.ds.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;

public class DsMapsFragmentHomeBindingImpl extends DsMapsFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Indices run 1 to 38 and
        // index 0 is the root ConstraintLayout, which is why mapBindings is asked for 39 slots.
        // Changing an index here requires changing the matching bindings[n] cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.top_image_rl, 2);
        sViewsWithIds.put(R.id.client_image, 3);
        sViewsWithIds.put(R.id.opportunity_count_llc, 4);
        sViewsWithIds.put(R.id.opportunity_icon, 5);
        sViewsWithIds.put(R.id.opportunity_count, 6);
        sViewsWithIds.put(R.id.opportunity_count_tv, 7);
        sViewsWithIds.put(R.id.address_ll, 8);
        sViewsWithIds.put(R.id.loaction_pin_iv, 9);
        sViewsWithIds.put(R.id.address_text, 10);
        sViewsWithIds.put(R.id.search_bar, 11);
        sViewsWithIds.put(R.id.notification_llc, 12);
        sViewsWithIds.put(R.id.notif_gif, 13);
        sViewsWithIds.put(R.id.notif_count_tv, 14);
        sViewsWithIds.put(R.id.reminders_today_tv, 15);
        sViewsWithIds.put(R.id.leads_rl, 16);
        sViewsWithIds.put(R.id.leads_header_rl, 17);
        sViewsWithIds.put(R.id.leads_header_tv, 18);
        sViewsWithIds.put(R.id.show_all, 19);
        sViewsWithIds.put(R.id.leads_rv, 20);
        sViewsWithIds.put(R.id.top_categories_rl, 21);
        sViewsWithIds.put(R.id.top_categories_header_tv, 22);
        sViewsWithIds.put(R.id.top_categories_rv, 23);
        sViewsWithIds.put(R.id.opportunities_rl, 24);
        sViewsWithIds.put(R.id.opportunities_header_rl, 25);
        sViewsWithIds.put(R.id.opportunities_header_tv, 26);
        sViewsWithIds.put(R.id.filter_ll, 27);
        sViewsWithIds.put(R.id.gst_filter_rl, 28);
        sViewsWithIds.put(R.id.gst_filter_tv, 29);
        sViewsWithIds.put(R.id.turnover_filter_rl, 30);
        sViewsWithIds.put(R.id.turnover_filter_tv, 31);
        sViewsWithIds.put(R.id.categories_filter_rl, 32);
        sViewsWithIds.put(R.id.categories_filter_tv, 33);
        sViewsWithIds.put(R.id.empty_rl, 34);
        sViewsWithIds.put(R.id.emplty_gif, 35);
        sViewsWithIds.put(R.id.merchant_loader, 36);
        sViewsWithIds.put(R.id.opportunities_rv, 37);
        sViewsWithIds.put(R.id.leads_remaining_tv, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DsMapsFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the array is filled by the time the
        // casts read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DsMapsFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to react to.
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (pl.droidsonroids.gif.GifImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.paulrybitskyi.persistentsearchview.PersistentSearchView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, which mapBindings has already read, before setRootTag
        // stores this binding on root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings as pending at once, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with the single bit 0x2L. One nonzero bit is
                // enough, because hasPendingBindings tests only for nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is handled; any other id returns false, so the caller can tell the variable
        // does not belong to this layout. The (int) cast unboxes, so null throws
        // NullPointerException and a non-Integer value throws ClassCastException.
        if (31 == variableId) {
            setSomeData((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without touching mDirtyFlags or calling requestRebind, so this call
     * schedules no rebind.
     */
    public void setSomeData(int SomeData) {
        this.mSomeData = SomeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock shared with invalidateAll, so a flag set after
        // this point survives for the next pass. No view is written from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
