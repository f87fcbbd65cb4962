/*
 * Binds the leads call-to-action layout to two boolean variables. A static table places 40
 * id-bearing views in slots 5 to 44 of a 45-slot array. The constructor hands the slots to the
 * superclass and then marks everything dirty. The show and showTimeline setters set their own
 * dirty bit, announce the change and request a rebind. executeBindings later takes and clears the
 * bits under the lock and applies only the branches they select. The merchant and listener setters
 * only store the value, so they never cause a rebind.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;

public class DsMapsActivityLeadsCtaBindingImpl extends DsMapsActivityLeadsCtaBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its fixed slot in the bindings array. Slots 0 to 4 are not
     * listed; the constructor reads them as the root, mboundView1, arrow, timelineRv and
     * updateStatusLl, the views whose tags it later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices cast in the private constructor. Changing one here
        // without the other hands the superclass the wrong view or causes a failing cast.
        sViewsWithIds.put(R.id.nested_leads_scroll, 5);
        sViewsWithIds.put(R.id.mer_details, 6);
        sViewsWithIds.put(R.id.back_iv, 7);
        sViewsWithIds.put(R.id.mer_name_rl, 8);
        sViewsWithIds.put(R.id.mer_name, 9);
        sViewsWithIds.put(R.id.mer_details_cl, 10);
        sViewsWithIds.put(R.id.mer_add_label, 11);
        sViewsWithIds.put(R.id.mer_address, 12);
        sViewsWithIds.put(R.id.mer_turnover_label, 13);
        sViewsWithIds.put(R.id.mer_turnover, 14);
        sViewsWithIds.put(R.id.mer_type_label, 15);
        sViewsWithIds.put(R.id.mer_type, 16);
        sViewsWithIds.put(R.id.mer_category_label, 17);
        sViewsWithIds.put(R.id.mer_category, 18);
        sViewsWithIds.put(R.id.mer_business_entity_label, 19);
        sViewsWithIds.put(R.id.mer_business_entity, 20);
        sViewsWithIds.put(R.id.mer_legal_name_label, 21);
        sViewsWithIds.put(R.id.mer_legal_name, 22);
        sViewsWithIds.put(R.id.mer_distance_label, 23);
        sViewsWithIds.put(R.id.mer_distance, 24);
        sViewsWithIds.put(R.id.mer_navigate_ll, 25);
        sViewsWithIds.put(R.id.mer_navigate_tv, 26);
        sViewsWithIds.put(R.id.mer_call_ll, 27);
        sViewsWithIds.put(R.id.mer_call_tv, 28);
        sViewsWithIds.put(R.id.remind_at_rl, 29);
        sViewsWithIds.put(R.id.ic_notif, 30);
        sViewsWithIds.put(R.id.reminder_date_tv, 31);
        sViewsWithIds.put(R.id.reminder_note_llc, 32);
        sViewsWithIds.put(R.id.add_reminder_btn, 33);
        sViewsWithIds.put(R.id.add_reminder_btn_iv, 34);
        sViewsWithIds.put(R.id.add_reminder_btn_tv, 35);
        sViewsWithIds.put(R.id.add_note_btn, 36);
        sViewsWithIds.put(R.id.add_note_btn_iv, 37);
        sViewsWithIds.put(R.id.add_note_btn_tv, 38);
        sViewsWithIds.put(R.id.timeline_llc, 39);
        sViewsWithIds.put(R.id.text_onboard, 40);
        sViewsWithIds.put(R.id.yes_ll, 41);
        sViewsWithIds.put(R.id.yes_tv, 42);
        sViewsWithIds.put(R.id.no_ll, 43);
        sViewsWithIds.put(R.id.no_tv, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout in slot 0 and the LinearLayoutCompat in slot 1 are kept only in
     * this class, since neither is passed to the superclass. mboundView1's visibility follows
     * show.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * The 45 passed to mapBindings is the array size, one past the highest slot, 44.
     */
    public DsMapsActivityLeadsCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DsMapsActivityLeadsCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. The arguments follow the superclass constructor's parameter order,
        // not slot order, so each cast index must stay paired with its position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Each bound view has its tag cleared once it has been captured from the bindings array.
        this.arrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.timelineRv.setTag(null);
        this.updateStatusLl.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules a first full bind so the initial show and showTimeline values reach the views.
        invalidateAll();
    }

    /**
     * Sets the flags rather than ORing them. 0x20 alone lies in both masks used by executeBindings
     * (0x24 and 0x30), so it forces both branches and any bits already pending add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings. The read uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. The Boolean values for ids 26 and 30 are unboxed into boolean setters, so a
     * null value there throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setRemoveSnakeListener((com.ds.find.main.data.adapters.OpportunitiesAdapter.OnRemoveSnakeCase) variable);
        }
        else if (9 == variableId) {
            setMerchant((com.ds.find.main.data.models.merchants.MerchantResp.Data) variable);
        }
        else if (26 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setDistanceListener((com.ds.find.main.data.adapters.OpportunitiesAdapter.OnDistance) variable);
        }
        else if (30 == variableId) {
            setShowTimeline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: no dirty bit is set, no rebind is requested, and executeBindings never reads
     * it.
     */
    @Override
    public void setRemoveSnakeListener(@Nullable com.ds.find.main.data.adapters.OpportunitiesAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }
    /**
     * Stored without a dirty bit or rebind. executeBindings does not read it, so setting a
     * merchant changes no view here.
     */
    @Override
    public void setMerchant(@Nullable com.ds.find.main.data.models.merchants.MerchantResp.Data Merchant) {
        this.mMerchant = Merchant;
    }
    /**
     * Marks bit 0x4, notifies observers of property 26 and asks for a rebind. That rebind touches
     * only mboundView1 and updateStatusLl.
     */
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Stored only, like the other listener.
     */
    @Override
    public void setDistanceListener(@Nullable com.ds.find.main.data.adapters.OpportunitiesAdapter.OnDistance DistanceListener) {
        this.mDistanceListener = DistanceListener;
    }
    /**
     * Marks bit 0x10 and asks for a rebind that updates the arrow drawable and timelineRv
     * visibility.
     */
    @Override
    public void setShowTimeline(boolean ShowTimeline) {
        this.mShowTimeline = ShowTimeline;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter running meanwhile sets a fresh bit
     * and triggers another pass instead of being lost. Example: after invalidateAll, dirtyFlags is
     * 0x20, which matches both 0x24 and 0x30. With show false and showTimeline true, mboundView1
     * and updateStatusLl become GONE, the arrow gets ic_arrow_down and timelineRv becomes VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A value set after the snapshot is applied on the rebind its
        // setter requested.
        boolean show = mShow;
        boolean showTimeline = mShowTimeline;
        android.graphics.drawable.Drawable androidxAppCompatDrawableArrowUpMboundView2 = null;
        int showViewGoneVisible = 0;
        int showTimelineViewGoneVisible = 0;

        // 0x24 is show's bit 0x4 plus the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                if(show) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // GONE rather than INVISIBLE, so hidden views take up no space.
            showViewGoneVisible = show ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x30 is showTimeline's bit 0x10 plus the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                if(showTimeline) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Uses the down arrow while the timeline is shown and the up arrow while it is hidden.
            // AppCompatResources loads the drawable with the arrow's own context.
            androidxAppCompatDrawableArrowUpMboundView2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrow.getContext(), showTimeline ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            showTimelineViewGoneVisible = showTimeline ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only after all values are computed, and only for branches whose bits
        // were set. A change to show alone therefore leaves the arrow and timeline untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrow, androidxAppCompatDrawableArrowUpMboundView2);
            this.timelineRv.setVisibility(showTimelineViewGoneVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both views share one visibility value, so show hides or reveals them together.
            this.mboundView1.setVisibility(showViewGoneVisible);
            this.updateStatusLl.setVisibility(showViewGoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): show
        flag 4 (0x10L): showTimeline
        flag 5 (0x20L): null
    flag mapping end*/
}
