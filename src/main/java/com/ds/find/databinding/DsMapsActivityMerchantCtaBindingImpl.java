/*
 * Binds the merchant detail screen's views and keeps one of them in step with a single boolean.
 * The constructor resolves 28 views from the inflated tree into an array and passes them to the
 * superclass. It then marks everything dirty so the first binding pass runs. Of the four variables
 * that setVariable accepts, only showLastLookingAt sets a dirty bit and requests a rebind.
 * executeBindings reads that bit and sets flowTv to visible or gone. Setters and the binding pass
 * share the dirty-flag word and touch it only under the instance lock.
 */
package com.ds.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.adapters.OpportunitiesAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

public class DsMapsActivityMerchantCtaBindingImpl extends DsMapsActivityMerchantCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The constructor's casts read these same
     * slots, so an index changed here must change there too. Slots 0 and 1 have no entry and are
     * found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nested_mer_details_scroll, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.mer_name_rl, 4);
        sViewsWithIds.put(R.id.mer_name, 5);
        sViewsWithIds.put(R.id.mer_details_card, 6);
        sViewsWithIds.put(R.id.mer_add_label, 7);
        sViewsWithIds.put(R.id.mer_address, 8);
        sViewsWithIds.put(R.id.mer_turnover_label, 9);
        sViewsWithIds.put(R.id.mer_turnover, 10);
        sViewsWithIds.put(R.id.mer_type_label, 11);
        sViewsWithIds.put(R.id.mer_type, 12);
        sViewsWithIds.put(R.id.mer_category_label, 13);
        sViewsWithIds.put(R.id.mer_category, 14);
        sViewsWithIds.put(R.id.mer_business_entity_label, 15);
        sViewsWithIds.put(R.id.mer_business_entity, 16);
        sViewsWithIds.put(R.id.mer_legal_name_label, 17);
        sViewsWithIds.put(R.id.mer_legal_name, 18);
        sViewsWithIds.put(R.id.mer_number_label, 19);
        sViewsWithIds.put(R.id.mer_number, 20);
        sViewsWithIds.put(R.id.mer_distance_label, 21);
        sViewsWithIds.put(R.id.mer_distance, 22);
        sViewsWithIds.put(R.id.cta_llc, 23);
        sViewsWithIds.put(R.id.mer_navigate_ll, 24);
        sViewsWithIds.put(R.id.mer_navigate_tv, 25);
        sViewsWithIds.put(R.id.mer_call_ll, 26);
        sViewsWithIds.put(R.id.mer_call_tv, 27);
    }

    // views
    private final ConstraintLayout mboundView0;
    // set bits mark bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public DsMapsActivityMerchantCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DsMapsActivityMerchantCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayoutCompat) bindings[23]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (CardView) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (NestedScrollView) bindings[2]
        );
        // Clears the binding tags that were used to locate these views during mapBindings.
        this.flowTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so flowTv gets a visibility
        // even if setShowLastLookingAt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit and replaces whatever bits were set. executeBindings
            // tests it together with 0x1 through the mask 0x11, so this alone makes the visibility
            // be recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or invalidateAll means executeBindings still has work to
            // do; that method resets the word to zero when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by numeric variable id and returns false for an id this layout does not
        // declare, so callers can tell the variable was not applied. A null for id 29 throws when
        // unboxed to boolean, and an object of the wrong type fails its cast.
        boolean variableSet = true;
        if (29 == variableId) {
            setShowLastLookingAt((boolean) variable);
        } else if (25 == variableId) {
            setRemoveSnakeListener((OpportunitiesAdapter.OnRemoveSnakeCase) variable);
        } else if (5 == variableId) {
            setDistanceListener((OpportunitiesAdapter.OnDistance) variable);
        } else if (9 == variableId) {
            setMerchant((MerchantResp.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowLastLookingAt(boolean ShowLastLookingAt) {
        this.mShowLastLookingAt = ShowLastLookingAt;
        synchronized (this) {
            // Bit 0x1 marks this value as changed. The lock keeps the bit from being lost against
            // executeBindings, which reads and clears the word under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setRemoveSnakeListener(@Nullable OpportunitiesAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        // Only stores the listener: no dirty bit is set and executeBindings never reads it, so
        // this setter and the two below change no view.
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }

    public void setDistanceListener(@Nullable OpportunitiesAdapter.OnDistance DistanceListener) {
        this.mDistanceListener = DistanceListener;
    }

    public void setMerchant(@Nullable MerchantResp.Data Merchant) {
        this.mMerchant = Merchant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass gets a local field count of 0,
        // so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets under the lock. A setter that runs while views are being
            // updated sets its bit in the fresh word and triggers another pass, instead of being
            // cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLastLookingAt = mShowLastLookingAt;
        int showLastLookingAtFlowTvAndroidVisibilityVisibleGoneViewGoneShowLastLookingAtFlowTvAndroidVisibilityViewVisibleGone = 0;

        // The mask 0x11 is nonzero when showLastLookingAt changed (0x1) or all bindings are
        // invalid (0x10). For example, after setShowLastLookingAt(false) the word is 0x1, 0x1 &
        // 0x11 is nonzero, and flowTv becomes View.GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (showLastLookingAt) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // showLastLookingAt ? View.VISIBLE : View.GONE
            showLastLookingAtFlowTvAndroidVisibilityVisibleGoneViewGoneShowLastLookingAtFlowTvAndroidVisibilityViewVisibleGone = (showLastLookingAt) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // This is skipped when neither bit is set, so an unrelated rebind leaves flowTv with
            // the visibility it was last given.
            this.flowTv.setVisibility(showLastLookingAtFlowTvAndroidVisibilityVisibleGoneViewGoneShowLastLookingAtFlowTvAndroidVisibilityViewVisibleGone);
        }
    }
}
