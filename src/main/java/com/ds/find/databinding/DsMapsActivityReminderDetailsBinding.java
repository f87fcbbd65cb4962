/*
 * Declares the view handles and bindable variables of the reminder-details layout as an abstract
 * data-binding class, and DsMapsActivityReminderDetailsBindingImpl supplies the setters. Every
 * static inflate and bind helper routes to ViewDataBinding with
 * R.layout.ds_maps_activity_reminder_details. They use DataBindingUtil's default component unless
 * a component is passed to the deprecated overloads. Views are exposed as public final fields,
 * each set once by the constructor. The four protected @Bindable fields hold the variables that
 * the Impl stores and, for showData, reads when rebinding.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.adapters.OpportunitiesAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.google.android.material.divider.MaterialDivider;

public abstract class DsMapsActivityReminderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayoutCompat buttonGroup;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView menuDelete;

  @NonNull
  public final TextView merAddLabel;

  @NonNull
  public final TextView merAddress;

  @NonNull
  public final TextView merBusinessEntity;

  @NonNull
  public final TextView merBusinessEntityLabel;

  @NonNull
  public final TextView merCategory;

  @NonNull
  public final TextView merCategoryLabel;

  @NonNull
  public final ConstraintLayout merDetailsCl;

  @NonNull
  public final MaterialDivider merDetailsDivider;

  @NonNull
  public final RelativeLayout merDetailsRv;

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
  public final TextView merTurnover;

  @NonNull
  public final TextView merTurnoverLabel;

  @NonNull
  public final TextView merType;

  @NonNull
  public final TextView merTypeLabel;

  @NonNull
  public final NestedScrollView nestedPromtScroll;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView showDetails;

  /**
   * Read by the Impl to choose the details section's visibility and the toggle text; the Impl's
   * setShowData is the only setter here that schedules a rebind.
   */
  @Bindable
  protected boolean mShowData;

  /**
   * The Impl's setMerchant stores this without marking anything dirty, so a new merchant alone
   * refreshes no view.
   */
  @Bindable
  protected MerchantResp.Data mMerchant;

  /**
   * The Impl's setter only stores this listener, and the Impl's executeBindings never reads it.
   */
  @Bindable
  protected OpportunitiesAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

  /**
   * The Impl's setter only stores this listener, and the Impl's executeBindings never reads it.
   */
  @Bindable
  protected OpportunitiesAdapter.OnDistance mDistanceListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the Impl passes
   * 0. The views arrive already cast from the Impl's bindings array, so this parameter order must
   * match the Impl's super call.
   */
  protected DsMapsActivityReminderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, LinearLayoutCompat buttonGroup, TextView createdDate,
      TextView createdTime, TextView date, TextView description, ImageView menuDelete,
      TextView merAddLabel, TextView merAddress, TextView merBusinessEntity,
      TextView merBusinessEntityLabel, TextView merCategory, TextView merCategoryLabel,
      ConstraintLayout merDetailsCl, MaterialDivider merDetailsDivider,
      RelativeLayout merDetailsRv, TextView merDistance, TextView merDistanceLabel,
      TextView merLegalName, TextView merLegalNameLabel, TextView merName, TextView merTurnover,
      TextView merTurnoverLabel, TextView merType, TextView merTypeLabel,
      NestedScrollView nestedPromtScroll, TextView primaryButton, TextView secondaryButton,
      TextView showDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.buttonGroup = buttonGroup;
    this.createdDate = createdDate;
    this.createdTime = createdTime;
    this.date = date;
    this.description = description;
    this.menuDelete = menuDelete;
    this.merAddLabel = merAddLabel;
    this.merAddress = merAddress;
    this.merBusinessEntity = merBusinessEntity;
    this.merBusinessEntityLabel = merBusinessEntityLabel;
    this.merCategory = merCategory;
    this.merCategoryLabel = merCategoryLabel;
    this.merDetailsCl = merDetailsCl;
    this.merDetailsDivider = merDetailsDivider;
    this.merDetailsRv = merDetailsRv;
    this.merDistance = merDistance;
    this.merDistanceLabel = merDistanceLabel;
    this.merLegalName = merLegalName;
    this.merLegalNameLabel = merLegalNameLabel;
    this.merName = merName;
    this.merTurnover = merTurnover;
    this.merTurnoverLabel = merTurnoverLabel;
    this.merType = merType;
    this.merTypeLabel = merTypeLabel;
    this.nestedPromtScroll = nestedPromtScroll;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.showDetails = showDetails;
  }

  /**
   * Returns the last value passed to setShowData, or false before any call.
   */
  public boolean getShowData() {
    return mShowData;
  }

  public abstract void setShowData(boolean showData);

  /**
   * Null until setMerchant stores a value.
   */
  public MerchantResp.Data getMerchant() {
    return mMerchant;
  }

  public abstract void setMerchant(MerchantResp.Data merchant);

  public OpportunitiesAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
    return mRemoveSnakeListener;
  }

  public abstract void setRemoveSnakeListener(
      OpportunitiesAdapter.OnRemoveSnakeCase removeSnakeListener);

  public OpportunitiesAdapter.OnDistance getDistanceListener() {
    return mDistanceListener;
  }

  public abstract void setDistanceListener(OpportunitiesAdapter.OnDistance distanceListener);

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static DsMapsActivityReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding resolves the concrete binding for the layout from the layout ID passed here.
   */
  @NonNull
  @Deprecated
  public static DsMapsActivityReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DsMapsActivityReminderDetailsBinding>inflateInternal(inflater, R.layout.ds_maps_activity_reminder_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static DsMapsActivityReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsActivityReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DsMapsActivityReminderDetailsBinding>inflateInternal(inflater, R.layout.ds_maps_activity_reminder_details, null, false, component);
  }

  /**
   * view must be the root of a ds_maps_activity_reminder_details layout, because the binding is
   * resolved from that layout ID.
   */
  @NonNull
  public static DsMapsActivityReminderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsMapsActivityReminderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding resolved for this layout ID extends this class.
    return (DsMapsActivityReminderDetailsBinding)bind(component, view, R.layout.ds_maps_activity_reminder_details);
  }
}
