/*
 * Declares the lead-card binding: one final field for each view in the card layout, and bindable
 * fields for the merchant, the name and type strings, and the adapter callbacks. The abstract
 * setters are left to a subclass, which stores each value and updates the views. The static
 * inflate and bind methods create or attach a binding for layout ds_maps_item_merchant_lead_card,
 * using DataBindingUtil's default component when none is given.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.adapters.MerchantLeadAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

public abstract class DsMapsItemMerchantLeadCardBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and never reassigned. Every one is marked
     * non-null, so each must exist in the layout.
     */
    @NonNull
    public final CardView leadItem;
    @NonNull
    public final TextView merAddress;
    @NonNull
    public final LinearLayout merAddressLl;
    @NonNull
    public final LinearLayout merCall;
    @NonNull
    public final TextView merCallTv;
    @NonNull
    public final ConstraintLayout merConstraint;
    @NonNull
    public final TextView merGst;
    @NonNull
    public final TextView merLastContacted;
    @NonNull
    public final LinearLayout merLastContactedLl;
    @NonNull
    public final TextView merName;
    @NonNull
    public final TextView merTurnover;
    @NonNull
    public final LinearLayout merTurnoverLl;
    @NonNull
    public final TextView merType;
    /**
     * These fields are protected so that the implementing subclass can write them in its setters.
     * The getters below only return them, with no recomputation.
     */
    @Bindable
    protected MerchantResp.Data mMerchant;
    @Bindable
    protected String mName;
    @Bindable
    protected MerchantLeadAdapter.OnClickListener mOnCallListener;
    @Bindable
    protected MerchantLeadAdapter.OnCapitalize mOnCapitalize;
    @Bindable
    protected MerchantLeadAdapter.OnClickListener mOnCardClicked;
    @Bindable
    protected MerchantLeadAdapter.OnFormatTime mOnFormatTime;
    @Bindable
    protected MerchantLeadAdapter.OnRemoveSnakeCase mRemoveSnakeListener;
    @Bindable
    protected String mType;
    /**
     * The subclass supplies the views already looked up from its bindings array. The parameter
     * order is the order of assignment, so a mismatch would put the wrong view in a field.
     */
    protected DsMapsItemMerchantLeadCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView leadItem, TextView merAddress, LinearLayout merAddressLl, LinearLayout merCall,
            TextView merCallTv, ConstraintLayout merConstraint, TextView merGst, TextView merLastContacted,
            LinearLayout merLastContactedLl, TextView merName, TextView merTurnover, LinearLayout merTurnoverLl,
            TextView merType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadItem = leadItem;
        this.merAddress = merAddress;
        this.merAddressLl = merAddressLl;
        this.merCall = merCall;
        this.merCallTv = merCallTv;
        this.merConstraint = merConstraint;
        this.merGst = merGst;
        this.merLastContacted = merLastContacted;
        this.merLastContactedLl = merLastContactedLl;
        this.merName = merName;
        this.merTurnover = merTurnover;
        this.merTurnoverLl = merTurnoverLl;
        this.merType = merType;
    }
    /**
     * A subclass decides how setting the merchant marks views for refresh. This base class stores
     * nothing itself.
     */
    public abstract void setMerchant(@Nullable MerchantResp.Data merchant);
    @Nullable
    public MerchantResp.Data getMerchant() {
        return mMerchant;
    }

    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setType(@Nullable String type);
    @Nullable
    public String getType() {
        return mType;
    }

    /**
     * The type here is MerchantLeadAdapter's OnRemoveSnakeCase; the value can be read back through
     * getRemoveSnakeListener.
     */
    public abstract void setRemoveSnakeListener(
        @Nullable MerchantLeadAdapter.OnRemoveSnakeCase removeSnakeListener);
    @Nullable
    public MerchantLeadAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
        return mRemoveSnakeListener;
    }

    public abstract void setOnFormatTime(@Nullable MerchantLeadAdapter.OnFormatTime onFormatTime);
    @Nullable
    public MerchantLeadAdapter.OnFormatTime getOnFormatTime() {
        return mOnFormatTime;
    }

    public abstract void setOnCallListener(@Nullable MerchantLeadAdapter.OnClickListener onCallListener);
    @Nullable
    public MerchantLeadAdapter.OnClickListener getOnCallListener() {
        return mOnCallListener;
    }

    public abstract void setOnCardClicked(@Nullable MerchantLeadAdapter.OnClickListener onCardClicked);
    @Nullable
    public MerchantLeadAdapter.OnClickListener getOnCardClicked() {
        return mOnCardClicked;
    }

    public abstract void setOnCapitalize(@Nullable MerchantLeadAdapter.OnCapitalize onCapitalize);
    @Nullable
    public MerchantLeadAdapter.OnCapitalize getOnCapitalize() {
        return mOnCapitalize;
    }

    /**
     * Passes DataBindingUtil's default component, so custom binding adapters registered there
     * apply to the inflated card.
     */
    @NonNull
    public static DsMapsItemMerchantLeadCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root, attachToRoot has no parent to attach to.
     */
    @NonNull
    @Deprecated
    public static DsMapsItemMerchantLeadCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DsMapsItemMerchantLeadCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_merchant_lead_card, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, for callers that add the view themselves.
     */
    @NonNull
    public static DsMapsItemMerchantLeadCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DsMapsItemMerchantLeadCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This is the same as the three-argument inflate with root set to null and attachToRoot
        // set to false.
        return ViewDataBinding.<DsMapsItemMerchantLeadCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_merchant_lead_card, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static DsMapsItemMerchantLeadCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DsMapsItemMerchantLeadCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast requires that the view was inflated from this layout, since the layout id picks
        // which binding class is created.
        return (DsMapsItemMerchantLeadCardBinding)bind(component, view, R.layout.ds_maps_item_merchant_lead_card);
    }
}
