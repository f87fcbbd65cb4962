/*
 * Holds a typed binding for the merchant top-card list item layout: final references to its card,
 * text and container views, plus bindable variables for the merchant's name, address, type and
 * data and for the adapter callbacks that format text and handle clicks. Getters return the stored
 * variables, while the setters are abstract and left to a concrete subclass that stores the value
 * and refreshes the views. The static inflate and bind factories go through ViewDataBinding with
 * this layout's resource id, so an instance comes from one of them before any variable is set.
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
import com.ds.find.main.data.adapters.MerchantTopAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

/**
 * Abstract because every variable setter must be implemented by a concrete subclass tied to the
 * layout.
 */
public abstract class DsMapsItemMerchantTopCardBinding extends ViewDataBinding {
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

  /**
   * Each bindable variable below is written only by the subclass setter; until that setter runs,
   * the matching getter returns null.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mType;

  @Bindable
  protected MerchantResp.Data mMerchant;

  /**
   * The callback variables hold MerchantTopAdapter interfaces, so text cleanup, time formatting,
   * capitalizing and click handling are done by whoever supplies them rather than by this binding.
   */
  @Bindable
  protected MerchantTopAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

  @Bindable
  protected MerchantTopAdapter.OnFormatTime mOnFormatTime;

  @Bindable
  protected MerchantTopAdapter.OnClickListener mOnCallListener;

  @Bindable
  protected MerchantTopAdapter.OnClickListener mOnCardClicked;

  @Bindable
  protected MerchantTopAdapter.OnCapitalize mOnCapitalize;

  /**
   * _localFieldCount is passed straight to ViewDataBinding together with the root view and binding
   * component; the view arguments are stored exactly as given, with no null checks despite the
   * NonNull field annotations.
   */
  protected DsMapsItemMerchantTopCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView leadItem, TextView merAddress, LinearLayout merAddressLl,
      LinearLayout merCall, TextView merCallTv, ConstraintLayout merConstraint, TextView merGst,
      TextView merLastContacted, LinearLayout merLastContactedLl, TextView merName,
      TextView merTurnover, LinearLayout merTurnoverLl) {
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
  }

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Abstract, so any change notification or view refresh after setting the name depends on the
   * implementing subclass.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public MerchantResp.Data getMerchant() {
    return mMerchant;
  }

  public abstract void setMerchant(@Nullable MerchantResp.Data merchant);

  @Nullable
  public MerchantTopAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
    return mRemoveSnakeListener;
  }

  public abstract void setRemoveSnakeListener(
      @Nullable MerchantTopAdapter.OnRemoveSnakeCase removeSnakeListener);

  @Nullable
  public MerchantTopAdapter.OnFormatTime getOnFormatTime() {
    return mOnFormatTime;
  }

  public abstract void setOnFormatTime(@Nullable MerchantTopAdapter.OnFormatTime onFormatTime);

  @Nullable
  public MerchantTopAdapter.OnClickListener getOnCallListener() {
    return mOnCallListener;
  }

  public abstract void setOnCallListener(@Nullable MerchantTopAdapter.OnClickListener onCallListener);

  @Nullable
  public MerchantTopAdapter.OnClickListener getOnCardClicked() {
    return mOnCardClicked;
  }

  public abstract void setOnCardClicked(@Nullable MerchantTopAdapter.OnClickListener onCardClicked);

  @Nullable
  public MerchantTopAdapter.OnCapitalize getOnCapitalize() {
    return mOnCapitalize;
  }

  public abstract void setOnCapitalize(@Nullable MerchantTopAdapter.OnCapitalize onCapitalize);

  @NonNull
  public static DsMapsItemMerchantTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil and forwards to the deprecated
    // four-argument overload, so both paths inflate the layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsItemMerchantTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ds_maps_item_merchant_top_card under the given parent; as with
    // LayoutInflater, attachToRoot decides whether the new view is also added to root.
    return ViewDataBinding.<DsMapsItemMerchantTopCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_merchant_top_card, root, attachToRoot, component);
  }

  @NonNull
  public static DsMapsItemMerchantTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, so the caller must add the returned
    // root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsItemMerchantTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params are taken from a container.
    return ViewDataBinding.<DsMapsItemMerchantTopCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_merchant_top_card, null, false, component);
  }

  @NonNull
  public static DsMapsItemMerchantTopCardBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsMapsItemMerchantTopCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can build this layout's binding for the view; the
    // result is then cast to this type.
    return (DsMapsItemMerchantTopCardBinding)bind(component, view, R.layout.ds_maps_item_merchant_top_card);
  }
}
