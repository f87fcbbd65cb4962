/*
 * Declares the data-binding contract for the ds_maps_item_merchant_card layout. It exposes
 * thirteen child views as public final fields and eight layout variables: a name, a type, a
 * MerchantResp.Data record and five OpportunitiesAdapter callbacks. The class is abstract, so
 * assigning the variables is left to a concrete subclass through the abstract setters, while the
 * getters here just read the protected fields those setters fill. Instances come from the static
 * inflate and bind methods, which delegate to ViewDataBinding and DataBindingUtil rather than
 * looking views up by hand.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.adapters.OpportunitiesAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.google.android.material.button.MaterialButton;

public abstract class DsMapsItemMerchantCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView merAddress;

  @NonNull
  public final LinearLayout merAddressLl;

  @NonNull
  public final TextView merCallTv;

  @NonNull
  public final ConstraintLayout merConstraint;

  @NonNull
  public final TextView merDistance;

  @NonNull
  public final LinearLayout merDistanceLl;

  @NonNull
  public final TextView merGst;

  @NonNull
  public final MaterialButton merLost;

  @NonNull
  public final TextView merName;

  @NonNull
  public final LinearLayout merTakeAction;

  @NonNull
  public final TextView merTurnover;

  @NonNull
  public final LinearLayout merTurnoverLl;

  @NonNull
  public final TextView merType;

  @Bindable
  protected String mName;

  @Bindable
  protected String mType;

  @Bindable
  protected MerchantResp.Data mMerchant;

  @Bindable
  protected OpportunitiesAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

  @Bindable
  protected OpportunitiesAdapter.OnDistance mDistanceListener;

  @Bindable
  protected OpportunitiesAdapter.OnClickListener mOnTakeActionListener;

  @Bindable
  protected OpportunitiesAdapter.OnClickListener mOnRemoveListener;

  @Bindable
  protected OpportunitiesAdapter.OnCapitalize mOnCapitalize;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count to
   * size its tracking of observable values read by the layout; the view arguments are stored
   * unchecked.
   */
  protected DsMapsItemMerchantCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView merAddress, LinearLayout merAddressLl, TextView merCallTv,
      ConstraintLayout merConstraint, TextView merDistance, LinearLayout merDistanceLl,
      TextView merGst, MaterialButton merLost, TextView merName, LinearLayout merTakeAction,
      TextView merTurnover, LinearLayout merTurnoverLl, TextView merType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merAddress = merAddress;
    this.merAddressLl = merAddressLl;
    this.merCallTv = merCallTv;
    this.merConstraint = merConstraint;
    this.merDistance = merDistance;
    this.merDistanceLl = merDistanceLl;
    this.merGst = merGst;
    this.merLost = merLost;
    this.merName = merName;
    this.merTakeAction = merTakeAction;
    this.merTurnover = merTurnover;
    this.merTurnoverLl = merTurnoverLl;
    this.merType = merType;
  }

  /**
   * Abstract: the subclass stores the value in mName, and getName returns that value or null if it
   * was never set.
   */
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

  public abstract void setMerchant(@Nullable MerchantResp.Data merchant);

  @Nullable
  public MerchantResp.Data getMerchant() {
    return mMerchant;
  }

  /**
   * The listener setters follow the same pattern, each storing into its matching protected field
   * for the getter below it.
   */
  public abstract void setRemoveSnakeListener(@Nullable OpportunitiesAdapter.OnRemoveSnakeCase removeSnakeListener);

  @Nullable
  public OpportunitiesAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
    return mRemoveSnakeListener;
  }

  public abstract void setDistanceListener(@Nullable OpportunitiesAdapter.OnDistance distanceListener);

  @Nullable
  public OpportunitiesAdapter.OnDistance getDistanceListener() {
    return mDistanceListener;
  }

  public abstract void setOnTakeActionListener(@Nullable OpportunitiesAdapter.OnClickListener onTakeActionListener);

  @Nullable
  public OpportunitiesAdapter.OnClickListener getOnTakeActionListener() {
    return mOnTakeActionListener;
  }

  public abstract void setOnRemoveListener(@Nullable OpportunitiesAdapter.OnClickListener onRemoveListener);

  @Nullable
  public OpportunitiesAdapter.OnClickListener getOnRemoveListener() {
    return mOnRemoveListener;
  }

  public abstract void setOnCapitalize(@Nullable OpportunitiesAdapter.OnCapitalize onCapitalize);

  @Nullable
  public OpportunitiesAdapter.OnCapitalize getOnCapitalize() {
    return mOnCapitalize;
  }

  @NonNull
  public static DsMapsItemMerchantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsItemMerchantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the library create the binding for it, handling
    // attachToRoot itself rather than adding the view by hand.
    return ViewDataBinding.<DsMapsItemMerchantCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_merchant_card, root, attachToRoot, component);
  }

  @NonNull
  public static DsMapsItemMerchantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsItemMerchantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is unattached and has no parent layout
    // params.
    return ViewDataBinding.<DsMapsItemMerchantCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_merchant_card, null, false, component);
  }

  public static DsMapsItemMerchantCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsMapsItemMerchantCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding for this
    // layout id, so the result is cast to this type.
    return (DsMapsItemMerchantCardBinding)bind(component, view, R.layout.ds_maps_item_merchant_card);
  }
}
