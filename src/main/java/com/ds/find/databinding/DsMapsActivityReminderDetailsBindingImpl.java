/*
 * Implements the reminder-details binding. The constructor gathers 30 views into a slot array and
 * hands them to the base class. Only showData drives the output: it shows or hides the
 * merchant-details section and switches the toggle text between the hide and show strings.
 * setShowData and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then snapshots and clears those bits and updates the views only when
 * showData changed or everything was invalidated. The merchant and the two listeners are stored
 * for the base class getters but mark nothing dirty.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;

public class DsMapsActivityReminderDetailsBindingImpl extends DsMapsActivityReminderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 29 come from these IDs; slot 0 is the root, slot 1 the showDetails text and
        // slot 2 the merDetailsCl section, so the bound views are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_promt_scroll, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.menu_delete, 5);
        sViewsWithIds.put(R.id.mer_details_rv, 6);
        sViewsWithIds.put(R.id.mer_name, 7);
        sViewsWithIds.put(R.id.mer_add_label, 8);
        sViewsWithIds.put(R.id.mer_address, 9);
        sViewsWithIds.put(R.id.mer_turnover_label, 10);
        sViewsWithIds.put(R.id.mer_turnover, 11);
        sViewsWithIds.put(R.id.mer_type_label, 12);
        sViewsWithIds.put(R.id.mer_type, 13);
        sViewsWithIds.put(R.id.mer_category_label, 14);
        sViewsWithIds.put(R.id.mer_category, 15);
        sViewsWithIds.put(R.id.mer_business_entity_label, 16);
        sViewsWithIds.put(R.id.mer_business_entity, 17);
        sViewsWithIds.put(R.id.mer_legal_name_label, 18);
        sViewsWithIds.put(R.id.mer_legal_name, 19);
        sViewsWithIds.put(R.id.mer_distance_label, 20);
        sViewsWithIds.put(R.id.mer_distance, 21);
        sViewsWithIds.put(R.id.date, 22);
        sViewsWithIds.put(R.id.description, 23);
        sViewsWithIds.put(R.id.mer_details_divider, 24);
        sViewsWithIds.put(R.id.created_date, 25);
        sViewsWithIds.put(R.id.created_time, 26);
        sViewsWithIds.put(R.id.button_group, 27);
        sViewsWithIds.put(R.id.secondary_button, 28);
        sViewsWithIds.put(R.id.primary_button, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DsMapsActivityReminderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root, two bound views and 27 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DsMapsActivityReminderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable objects are watched; the casts follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merDetailsCl.setTag(null);
        // After mapping, the tags of the root and the two bound views are cleared, and setRootTag
        // then links the root to this binding.
        this.showDetails.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply showData; if it is still unset then (false),
        // the details start GONE and the text starts as show_details.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; assigning it replaces the all-ones starting
                // value.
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
        // IDs 25, 5, 28 and 9 select the remove listener, the distance listener, showData and
        // merchant. showData is unboxed, so a null variable for ID 28 throws NullPointerException.
        if (25 == variableId) {
            setRemoveSnakeListener((com.ds.find.main.data.adapters.OpportunitiesAdapter.OnRemoveSnakeCase) variable);
        }
        else if (5 == variableId) {
            setDistanceListener((com.ds.find.main.data.adapters.OpportunitiesAdapter.OnDistance) variable);
        }
        else if (28 == variableId) {
            setShowData((boolean) variable);
        }
        else if (9 == variableId) {
            setMerchant((com.ds.find.main.data.models.merchants.MerchantResp.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveSnakeListener(@Nullable com.ds.find.main.data.adapters.OpportunitiesAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        // Stored only; it sets no dirty bit and requests no rebind.
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }
    @Override
    public void setDistanceListener(@Nullable com.ds.find.main.data.adapters.OpportunitiesAdapter.OnDistance DistanceListener) {
        this.mDistanceListener = DistanceListener;
    }
    @Override
    public void setShowData(boolean ShowData) {
        this.mShowData = ShowData;
        synchronized(this) {
            // 0x4 marks showData as changed; together with 0x10 it forms the 0x14 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks with ID 28, the same ID that setVariable maps to
        // showData.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable com.ds.find.main.data.models.merchants.MerchantResp.Data Merchant) {
        // No dirty bit is set, so a merchant change alone does not trigger a rebind.
        this.mMerchant = Merchant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setShowData racing with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showData = mShowData;
        int merDetailsClAndroidVisibility = 0;
        java.lang.String showDetailsAndroidStringAllShowDetailsALLBoolAndroidStringHideDetails = null;

        if ((dirtyFlags & 0x14L) != 0) {



                if (showData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    // read showData ? @string/hide_details : @string/show_details
                showDetailsAndroidStringAllShowDetailsALLBoolAndroidStringHideDetails = (showData) ? showDetails.getResources().getString(R.string.hide_details) : showDetails.getResources().getString(R.string.show_details);


                if ((dirtyFlags & 0x14L) != 0) {
                    if(showData) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read showData ? View.VISIBLE : View.GONE
            merDetailsClAndroidVisibility = ((showData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both views are updated together whenever 0x4 or 0x10 was set.
            this.merDetailsCl.setVisibility(merDetailsClAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showDetails, showDetailsAndroidStringAllShowDetailsALLBoolAndroidStringHideDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
