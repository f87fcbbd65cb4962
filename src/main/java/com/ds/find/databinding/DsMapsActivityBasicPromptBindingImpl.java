/*
 * Keeps a merchant prompt layout's views in step with two boolean variables, showArrow and
 * showData. Each setter marks its variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the pending bits under the object's lock and updates only
 * the views tied to those bits. The constructor first resolves the layout's views into an
 * index-addressed array and passes them to the superclass. It then calls invalidateAll so the
 * first bind pass sets every bound view.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;

public class DsMapsActivityBasicPromptBindingImpl extends DsMapsActivityBasicPromptBinding {

    /**
     * A null value tells mapBindings there are no included layouts to resolve inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, so mer_details_rv lands in slot 7
        // and reaches the superclass as the RelativeLayout argument taken from bindings[7]. Slots
        // 0 to 4 are not listed here: they hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ds.find.R.id.nested_promt_scroll, 5);
        sViewsWithIds.put(com.ds.find.R.id.flow_tv, 6);
        sViewsWithIds.put(com.ds.find.R.id.mer_details_rv, 7);
        sViewsWithIds.put(com.ds.find.R.id.mer_name, 8);
        sViewsWithIds.put(com.ds.find.R.id.mer_add_label, 9);
        sViewsWithIds.put(com.ds.find.R.id.mer_address, 10);
        sViewsWithIds.put(com.ds.find.R.id.mer_turnover_label, 11);
        sViewsWithIds.put(com.ds.find.R.id.mer_turnover, 12);
        sViewsWithIds.put(com.ds.find.R.id.mer_type_label, 13);
        sViewsWithIds.put(com.ds.find.R.id.mer_type, 14);
        sViewsWithIds.put(com.ds.find.R.id.mer_category_label, 15);
        sViewsWithIds.put(com.ds.find.R.id.mer_category, 16);
        sViewsWithIds.put(com.ds.find.R.id.mer_business_entity_label, 17);
        sViewsWithIds.put(com.ds.find.R.id.mer_business_entity, 18);
        sViewsWithIds.put(com.ds.find.R.id.mer_legal_name_label, 19);
        sViewsWithIds.put(com.ds.find.R.id.mer_legal_name, 20);
        sViewsWithIds.put(com.ds.find.R.id.mer_distance_label, 21);
        sViewsWithIds.put(com.ds.find.R.id.mer_distance, 22);
        sViewsWithIds.put(com.ds.find.R.id.question_ll, 23);
        sViewsWithIds.put(com.ds.find.R.id.question, 24);
        sViewsWithIds.put(com.ds.find.R.id.answers, 25);
        sViewsWithIds.put(com.ds.find.R.id.single_button, 26);
        sViewsWithIds.put(com.ds.find.R.id.button_group, 27);
        sViewsWithIds.put(com.ds.find.R.id.secondary_button, 28);
        sViewsWithIds.put(com.ds.find.R.id.primary_button, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DsMapsActivityBasicPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the array length and must exceed the highest slot used, 29. Adding a view
        // means changing both this count and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DsMapsActivityBasicPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the superclass constructor's parameter order exactly, so a
        // wrong slot index gives a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            );
        // These are the root and the views whose visibility or text executeBindings sets. Their
        // tags are reset to null once the bindings array has been built from them.
        this.backArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merDetailsCl.setTag(null);
        this.merDetailsDivider.setTag(null);
        this.showDetails.setTag(null);
        // Links the root view to this binding object so that later lookups from that view return
        // it.
        setRootTag(root);
        // Sets bit 0x4, which both masks in executeBindings (0x5 and 0x6) contain, so the first
        // pass updates all four bound views even before either setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 alone already selects every update
                // branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a setter whose rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 27 = showArrow, 28 = showData
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes the Object, so a null variable throws NullPointerException and a
        // non-Boolean throws ClassCastException. An unknown id returns false so the caller can
        // tell that this layout has no such variable.
        if (27 == variableId) {
            setShowArrow((boolean) variable);
        }
        else if (28 == variableId) {
            setShowData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowArrow(boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            // The OR keeps any other pending bit, so calling both setters before a rebind leaves
            // 0x3 and both branches run.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 27 are told first, and then executeBindings is
        // scheduled to apply the new value.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setShowData(boolean ShowData) {
        this.mShowData = ShowData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxShowArrowMBackArrowVISIBLEMBackArrowGONE = 0;
        boolean showArrow = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowDataMMerDetailsClVISIBLEMMerDetailsClGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowDataMMerDetailsDividerVISIBLEMMerDetailsDividerGONE = 0;
        boolean showData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowData = false;
        java.lang.String showDataMShowDetailsAndroidStringHideDetailsShowDetails = null;

        // The current values are read without the lock, so a pass uses whatever the setters last
        // stored.
        showArrow = mShowArrow;
        showData = mShowData;
        // 0x5 covers the showArrow bit and the invalidate bit. After only setShowArrow, dirty is
        // 0x1: 0x1 & 0x5 is nonzero, but 0x1 & 0x6 is zero, so only backArrow changes.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showArrow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showArrow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowArrowMBackArrowVISIBLEMBackArrowGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showArrow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 covers the showData bit and the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showData)
                androidxDatabindingViewDataBindingSafeUnboxShowData = androidx.databinding.ViewDataBinding.safeUnbox(showData);
            if((dirtyFlags & 0x6L) != 0) {
                // When showData is true, the details container and divider become VISIBLE and the
                // toggle reads hide_details. When it is false, both become GONE, taking no layout
                // space, and the toggle reads show_details.
                if(androidxDatabindingViewDataBindingSafeUnboxShowData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showData) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowDataMMerDetailsClVISIBLEMMerDetailsClGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(showData) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowDataMMerDetailsDividerVISIBLEMMerDetailsDividerGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(showData) ? @string/hide_details : @string/show_details
                showDataMShowDetailsAndroidStringHideDetailsShowDetails = ((androidxDatabindingViewDataBindingSafeUnboxShowData) ? (showDetails.getResources().getString(R.string.hide_details)) : (showDetails.getResources().getString(R.string.show_details)));
        }
        // Views are touched only after all values are computed, and each under the same mask that
        // guarded its computation.
        if ((dirtyFlags & 0x5L) != 0) {

            this.backArrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowArrowMBackArrowVISIBLEMBackArrowGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.merDetailsCl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataMMerDetailsClVISIBLEMMerDetailsClGONE);
            this.merDetailsDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataMMerDetailsDividerVISIBLEMMerDetailsDividerGONE);
            // The label string is looked up from showDetails' own resources, so it follows that
            // view's current configuration and locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showDetails, showDataMShowDetailsAndroidStringHideDetailsShowDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showArrow
        flag 1 (0x2L): showData
        flag 2 (0x4L): null
    flag mapping end*/
}
