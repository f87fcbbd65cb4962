/*
 * Declares the data-binding base for the merchant call-to-action layout. It holds final references
 * to the layout's card, scroll view and merchant detail, call and navigate views, plus four
 * bindable variables: a boolean flag, the merchant data and two adapter callbacks. Getters return
 * the stored fields, while every setter is abstract, so how a change reaches the views is left to
 * the implementing class. Static inflate and bind methods create instances through the data
 * binding library for ds_maps_activity_merchant_cta.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.adapters.OpportunitiesAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

/**
 * @noinspection ALL
 */
public abstract class DsMapsActivityMerchantCtaBinding extends ViewDataBinding {

  /**
   * Views are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayoutCompat ctaLlc;

  @NonNull
  public final TextView flowTv;

  @NonNull
  public final TextView merAddLabel;

  @NonNull
  public final TextView merAddress;

  @NonNull
  public final TextView merBusinessEntity;

  @NonNull
  public final TextView merBusinessEntityLabel;

  @NonNull
  public final LinearLayout merCallLl;

  @NonNull
  public final TextView merCallTv;

  @NonNull
  public final TextView merCategory;

  @NonNull
  public final TextView merCategoryLabel;

  @NonNull
  public final CardView merDetailsCard;

  @NonNull
  public final TextView merDistance;

  @NonNull
  public final TextView merDistanceLabel;

  @NonNull
  public final TextView merLegalName;

  @NonNull
  public final TextView merLegalNameLabel;

  @NonNull
  public final TextView merName;

  @NonNull
  public final RelativeLayout merNameRl;

  @NonNull
  public final LinearLayout merNavigateLl;

  @NonNull
  public final TextView merNavigateTv;

  @NonNull
  public final TextView merNumber;

  @NonNull
  public final TextView merNumberLabel;

  @NonNull
  public final TextView merTurnover;

  @NonNull
  public final TextView merTurnoverLabel;

  @NonNull
  public final TextView merType;

  @NonNull
  public final TextView merTypeLabel;

  @NonNull
  public final NestedScrollView nestedMerDetailsScroll;

  @Bindable
  protected boolean mShowLastLookingAt;

  @Bindable
  protected MerchantResp.Data mMerchant;

  @Bindable
  protected OpportunitiesAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

  @Bindable
  protected OpportunitiesAdapter.OnDistance mDistanceListener;

  /**
   * Forwards the local observable-field count to ViewDataBinding and stores each of the 27 views.
   * The parameter order must match the order in which the implementing class passes the views.
   */
  protected DsMapsActivityMerchantCtaBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView backIv,
      @NonNull LinearLayoutCompat ctaLlc, @NonNull TextView flowTv, @NonNull TextView merAddLabel,
      @NonNull TextView merAddress, @NonNull TextView merBusinessEntity,
      @NonNull TextView merBusinessEntityLabel, @NonNull LinearLayout merCallLl,
      @NonNull TextView merCallTv, @NonNull TextView merCategory,
      @NonNull TextView merCategoryLabel, @NonNull CardView merDetailsCard,
      @NonNull TextView merDistance, @NonNull TextView merDistanceLabel,
      @NonNull TextView merLegalName, @NonNull TextView merLegalNameLabel, @NonNull TextView merName,
      @NonNull RelativeLayout merNameRl, @NonNull LinearLayout merNavigateLl,
      @NonNull TextView merNavigateTv, @NonNull TextView merNumber,
      @NonNull TextView merNumberLabel, @NonNull TextView merTurnover,
      @NonNull TextView merTurnoverLabel, @NonNull TextView merType,
      @NonNull TextView merTypeLabel, @NonNull NestedScrollView nestedMerDetailsScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ctaLlc = ctaLlc;
    this.flowTv = flowTv;
    this.merAddLabel = merAddLabel;
    this.merAddress = merAddress;
    this.merBusinessEntity = merBusinessEntity;
    this.merBusinessEntityLabel = merBusinessEntityLabel;
    this.merCallLl = merCallLl;
    this.merCallTv = merCallTv;
    this.merCategory = merCategory;
    this.merCategoryLabel = merCategoryLabel;
    this.merDetailsCard = merDetailsCard;
    this.merDistance = merDistance;
    this.merDistanceLabel = merDistanceLabel;
    this.merLegalName = merLegalName;
    this.merLegalNameLabel = merLegalNameLabel;
    this.merName = merName;
    this.merNameRl = merNameRl;
    this.merNavigateLl = merNavigateLl;
    this.merNavigateTv = merNavigateTv;
    this.merNumber = merNumber;
    this.merNumberLabel = merNumberLabel;
    this.merTurnover = merTurnover;
    this.merTurnoverLabel = merTurnoverLabel;
    this.merType = merType;
    this.merTypeLabel = merTypeLabel;
    this.nestedMerDetailsScroll = nestedMerDetailsScroll;
  }

  /**
   * Returns the last value stored in mShowLastLookingAt, which is false before any set.
   */
  public boolean getShowLastLookingAt() {
    return mShowLastLookingAt;
  }

  /**
   * Abstract, so storing the value, marking it dirty and requesting a rebind are all up to the
   * implementation.
   */
  public abstract void setShowLastLookingAt(boolean showLastLookingAt);

  @Nullable
  public MerchantResp.Data getMerchant() {
    return mMerchant;
  }

  /**
   * Accepts null, matching the nullable getter.
   */
  public abstract void setMerchant(@Nullable MerchantResp.Data merchant);

  @Nullable
  public OpportunitiesAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
    return mRemoveSnakeListener;
  }

  /**
   * The listener setters are abstract too, and the annotation allows a null listener.
   */
  public abstract void setRemoveSnakeListener(@Nullable OpportunitiesAdapter.OnRemoveSnakeCase removeSnakeListener);

  @Nullable
  public OpportunitiesAdapter.OnDistance getDistanceListener() {
    return mDistanceListener;
  }

  public abstract void setDistanceListener(@Nullable OpportunitiesAdapter.OnDistance distanceListener);

  /**
   * Uses the default component and passes attachToRoot through, so it decides whether root
   * receives the inflated view.
   */
  @NonNull
  public static DsMapsActivityMerchantCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The layout id is fixed, so only this layout can be
   * inflated here.
   */
  @NonNull
  @Deprecated
  public static DsMapsActivityMerchantCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DsMapsActivityMerchantCtaBinding>inflateInternal(inflater, R.layout.ds_maps_activity_merchant_cta, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached with the default component.
   */
  @NonNull
  public static DsMapsActivityMerchantCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static DsMapsActivityMerchantCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DsMapsActivityMerchantCtaBinding>inflateInternal(inflater, R.layout.ds_maps_activity_merchant_cta, null, false, component);
  }

  /**
   * The view must come from ds_maps_activity_merchant_cta. The library's result is cast to this
   * type.
   */
  @NonNull
  public static DsMapsActivityMerchantCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given component rather than the default one.
   */
  @NonNull
  @Deprecated
  public static DsMapsActivityMerchantCtaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DsMapsActivityMerchantCtaBinding)bind(component, view, R.layout.ds_maps_activity_merchant_cta);
  }
}
