/*
 * Binds one merchant card: it writes a merchant's address, turnover, GST label, distance,
 * capitalized name and type into the card's text views, and routes taps on two of its views to
 * adapter listeners. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of the bits and refreshes only the views whose
 * inputs changed. Clicks come back through _internalCallbackOnClick with a source id (1 or 2),
 * which picks the listener to call with the current merchant. All access to mDirtyFlags happens
 * under a lock on this object.
 */
package com.ds.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ds.find.R;
import com.ds.find.generated.callback.OnClickListener;
import com.ds.find.main.data.adapters.OpportunitiesAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.google.android.material.button.MaterialButton;

/**
 * Adds the binding logic and click dispatch to the view fields and bindable variables declared by
 * DsMapsItemMerchantCardBinding.
 */
public class DsMapsItemMerchantCardBindingImpl extends DsMapsItemMerchantCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into slots 9 to 13 of the bindings
        // array. Slots 0 to 8 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mer_constraint, 9);
        sViewsWithIds.put(R.id.mer_address_ll, 10);
        sViewsWithIds.put(R.id.mer_turnover_ll, 11);
        sViewsWithIds.put(R.id.mer_distance_ll, 12);
        sViewsWithIds.put(R.id.mer_call_tv, 13);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Each bit marks an input as dirty: 0x2 merchant, 0x4 remove listener, 0x8 type, 0x10 name,
     * 0x20 distance listener, 0x40 capitalizer, 0x80 take-action listener, and 0x100 a full bind.
     * Starting at -1 sets every bit until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public DsMapsItemMerchantCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total number of slots: 0 to 8 for tagged views and 9 to 13 for the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DsMapsItemMerchantCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each view was placed in. The local field count is 0
        // because no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[5]
            );
        // The tags only marked views for binding lookup, so they are cleared once each view sits
        // in its field.
        this.merAddress.setTag(null);
        this.merDistance.setTag(null);
        this.merGst.setTag(null);
        this.merLost.setTag(null);
        this.merName.setTag(null);
        this.merTakeAction.setTag(null);
        this.merTurnover.setTag(null);
        this.merType.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Id 1 is attached to merLost and id 2 to merTakeAction. _internalCallbackOnClick switches
        // on these same ids, so they must stay in step.
        mCallback7 = new OnClickListener(this, 2);
        // This forces the first executeBindings to fill every view and to attach both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR'ed in: 0x100 alone makes every mask check
                // in executeBindings pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable. Each known id casts the value to its setter's type.
        boolean variableSet = true;
        if (25 == variableId) {
            setRemoveSnakeListener((OpportunitiesAdapter.OnRemoveSnakeCase) variable);
        }
        else if (9 == variableId) {
            setMerchant((MerchantResp.Data) variable);
        }
        else if (20 == variableId) {
            setOnRemoveListener((OpportunitiesAdapter.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setType((String) variable);
        }
        else if (12 == variableId) {
            setName((String) variable);
        }
        else if (5 == variableId) {
            setDistanceListener((OpportunitiesAdapter.OnDistance) variable);
        }
        else if (1 == variableId) {
            setOnCapitalize((OpportunitiesAdapter.OnCapitalize) variable);
        }
        else if (21 == variableId) {
            setOnTakeActionListener((OpportunitiesAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveSnakeListener(@Nullable OpportunitiesAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        // No dirty bit is set and no rebind is requested, since no view in this card reads this
        // value.
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }
    @Override
    public void setMerchant(@Nullable MerchantResp.Data Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            // Bit 0x2 falls inside the masks 0x102 and 0x122, so a new merchant refreshes the
            // address, GST, turnover and distance views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnRemoveListener(@Nullable OpportunitiesAdapter.OnClickListener OnRemoveListener) {
        this.mOnRemoveListener = OnRemoveListener;
        synchronized(this) {
            // No view step tests 0x4 or 0x80. The click handler reads the listener field at tap
            // time, so a new listener takes effect without changing any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDistanceListener(@Nullable OpportunitiesAdapter.OnDistance DistanceListener) {
        this.mDistanceListener = DistanceListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnCapitalize(@Nullable OpportunitiesAdapter.OnCapitalize OnCapitalize) {
        this.mOnCapitalize = OnCapitalize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnTakeActionListener(@Nullable OpportunitiesAdapter.OnClickListener OnTakeActionListener) {
        this.mOnTakeActionListener = OnTakeActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // then marks its bit again for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String merGstText = null;
        String merDistanceText = null;
        MerchantResp.Data merchant = mMerchant;
        String merTurnoverText = null;
        MerchantResp.InternalDetails merchantInternalDetails = null;
        MerchantResp.Geometry merchantGeometry = null;
        String merchantAddress = null;
        String type = mType;
        String merchantInternalDetailsTurnOverSlab = null;
        String name = mName;
        String stringDistance = null;
        OpportunitiesAdapter.OnDistance distanceListener = mDistanceListener;
        OpportunitiesAdapter.OnCapitalize onCapitalize = mOnCapitalize;
        int merTurnoverAndroidViewViewGONE = 0;
        String nameCapitalizeNameOnCapitalize = null;

        // 0x122 covers a full bind, a merchant change or a distance listener change, because the
        // distance text depends on both the merchant's geometry and the listener.
        if ((dirtyFlags & 0x122L) != 0) {

                // Only a merchant change or a full bind recomputes the address and turnover
                // values. A distance-listener-only change (0x20) skips this block.
                if ((dirtyFlags & 0x102L) != 0) {
                    if (merchant != null) {
                        // read merchant.internalDetails
                        merchantInternalDetails = merchant.internalDetails;
                        // read merchant.address
                        merchantAddress = merchant.address;
                    }
                    if (merchantInternalDetails != null) {
                        // read merchant.internalDetails.turnOverSlab
                        merchantInternalDetailsTurnOverSlab = merchantInternalDetails.turn_over_slab;
                    }


                    // read merchant.internalDetails.turnOverSlab != null
                    boolean merchantInternalDetailsTurnOverSlabJavaLangObjectNull = (merchantInternalDetailsTurnOverSlab) != (null);
                    if((dirtyFlags & 0x102L) != 0) {
                        // If the slab is present, the GST label reads R.string.gst and the
                        // turnover view is shown; otherwise the label reads R.string.na and the
                        // turnover view is set GONE.
                        if(merchantInternalDetailsTurnOverSlabJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read merchant.internalDetails.turnOverSlab != null ? View.VISIBLE : View.GONE
                    merTurnoverAndroidViewViewGONE = ((merchantInternalDetailsTurnOverSlabJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    // read merchant.internalDetails.turnOverSlab != null ? R.string.gst : R.string.na
                    merGstText = ((merchantInternalDetailsTurnOverSlabJavaLangObjectNull) ? (merGst.getResources().getString(R.string.gst)) : (merGst.getResources().getString(R.string.na)));
                    // read merchant.internalDetails.turnOverSlab + "  |  "
                    merTurnoverText = merchantInternalDetailsTurnOverSlab + "  |  ";
                }

            // The geometry is read here, outside the 0x102 block, so a change to only the distance
            // listener still has the merchant's geometry to measure.
            if (merchant != null) {
                // read merchant.geometry
                merchantGeometry = merchant.geometry;
            }
            if (distanceListener != null) {
                // read distanceListener.getDistance(merchant.geometry)
                stringDistance = distanceListener.getDistance(merchantGeometry);
            }
            // read R.string.just_ + distance + R.string._away
            merDistanceText = ((merDistance.getResources().getString(R.string.just_)) + (stringDistance)) + (merDistance.getResources().getString(R.string._away));
        }
        // Example: setName alone sets 0x10. 0x10 & 0x150 is nonzero, so the name is rebuilt, while
        // 0x10 & 0x122 is zero, so the distance is left as it is. Without a capitalizer, the name
        // view gets null rather than the raw name.
        if ((dirtyFlags & 0x150L) != 0) {
                // read onCapitalize != null ? onCapitalize.capitalize(name) : null
                nameCapitalizeNameOnCapitalize = ((onCapitalize) != (null)) ? (onCapitalize.capitalize(name)) : (null);
        }
        // The views are written only after all values have been computed, and each write is
        // guarded by the same mask that produced its value.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.merAddress, merchantAddress);
            TextViewBindingAdapter.setText(this.merGst, merGstText);
            TextViewBindingAdapter.setText(this.merTurnover, merTurnoverText);
            this.merTurnover.setVisibility(merTurnoverAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.merDistance, merDistanceText);
        }
        // The listeners are attached only on a full bind. They are fixed objects that never
        // change, so attaching them once is enough.
        if ((dirtyFlags & 0x100L) != 0) {
            this.merLost.setOnClickListener(mCallback6);
            this.merTakeAction.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.merName, nameCapitalizeNameOnCapitalize);
        }
        // The type text is set as given, with no formatting, whenever bit 0x8 or the full-bind bit
        // is set.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.merType, type);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // merchant
        MerchantResp.Data merchant = mMerchant;
        // onTakeActionListener != null
        boolean onTakeActionListenerJavaLangObjectNull = false;
        // onRemoveListener != null
        boolean onRemoveListenerJavaLangObjectNull = false;
        // onRemoveListener
        OpportunitiesAdapter.OnClickListener onRemoveListener = mOnRemoveListener;
        // onTakeActionListener
        OpportunitiesAdapter.OnClickListener onTakeActionListener = mOnTakeActionListener;

        // sourceId is the id passed to the OnClickListener for that view in the constructor.
        switch(sourceId) {
            case 1: {
                // if onRemoveListener != null
                onRemoveListenerJavaLangObjectNull = (onRemoveListener) != (null);
                // if (onRemoveListener != null) { onRemoveListener.onClick(merchant) }
                if (onRemoveListenerJavaLangObjectNull) {

                    // The merchant is read at click time, so the listener receives the most recent
                    // merchant even if it has not been bound yet. A null listener makes the tap do
                    // nothing.
                    onRemoveListener.onClick(merchant);
                }
                break;
            }
            case 2: {
                // if onTakeActionListener != null
                onTakeActionListenerJavaLangObjectNull = (onTakeActionListener) != (null);
                // if (onTakeActionListener != null) { onTakeActionListener.onClick(merchant) }
                if (onTakeActionListenerJavaLangObjectNull) {

                    // Same as case 1, but for merTakeAction: the take-action listener gets the
                    // current merchant, which may be null.
                    onTakeActionListener.onClick(merchant);
                }
                break;
            }
        }
    }
}
