/*
 * Declares the abstract binding for the reminder card layout. It holds the public view references
 * given to its constructor, plus the bindable values (a due flag, name, type, merchant and three
 * adapter callbacks) with plain getters. Its setters are abstract and are left to a subclass. The
 * static inflate and bind methods all target the layout resource
 * ds_maps_item_todays_reminder_card, and the shorter overloads pass DataBindingUtil's default
 * component on to the deprecated overloads that take a component.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ds.find.main.data.adapters.TodaysReminderAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

public abstract class DsMapsItemTodaysReminderCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpLl;

  @NonNull
  public final TextView lastActivityTv;

  @NonNull
  public final CardView leadItem;

  @NonNull
  public final TextView merName;

  @NonNull
  public final TextView merType;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ConstraintLayout reminderContraint;

  /**
   * Protected so that the implementing subclass can assign these in its setters; the getters below
   * only read them.
   */
  @Bindable
  protected boolean mDue;

  @Bindable
  protected String mName;

  @Bindable
  protected String mType;

  @Bindable
  protected MerchantResp.Data mMerchant;

  @Bindable
  protected TodaysReminderAdapter.OnClickListener mOnCardClicked;

  @Bindable
  protected TodaysReminderAdapter.OnCapitalize mOnCapitalize;

  @Bindable
  protected TodaysReminderAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

  /**
   * The view arguments arrive already cast by a subclass, and _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected DsMapsItemTodaysReminderCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grpLl, TextView lastActivityTv, CardView leadItem,
      TextView merName, TextView merType, ImageView nextArrow, ConstraintLayout reminderContraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpLl = grpLl;
    this.lastActivityTv = lastActivityTv;
    this.leadItem = leadItem;
    this.merName = merName;
    this.merType = merType;
    this.nextArrow = nextArrow;
    this.reminderContraint = reminderContraint;
  }

  /**
   * Setters are abstract, and each getter returns whatever the subclass last stored, starting at
   * false or null.
   */
  public abstract void setDue(boolean due);

  public boolean getDue() {
    return mDue;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setType(String type);

  public String getType() {
    return mType;
  }

  public abstract void setMerchant(MerchantResp.Data merchant);

  public MerchantResp.Data getMerchant() {
    return mMerchant;
  }

  public abstract void setOnCardClicked(TodaysReminderAdapter.OnClickListener onCardClicked);

  public TodaysReminderAdapter.OnClickListener getOnCardClicked() {
    return mOnCardClicked;
  }

  public abstract void setOnCapitalize(TodaysReminderAdapter.OnCapitalize onCapitalize);

  public TodaysReminderAdapter.OnCapitalize getOnCapitalize() {
    return mOnCapitalize;
  }

  public abstract void setRemoveSnakeListener(TodaysReminderAdapter.OnRemoveSnakeCase removeSnakeListener);

  public TodaysReminderAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
    return mRemoveSnakeListener;
  }

  @NonNull
  public static DsMapsItemTodaysReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated card is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsItemTodaysReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which the cast narrows to this
    // type.
    return (DsMapsItemTodaysReminderCardBinding)ViewDataBinding.<DsMapsItemTodaysReminderCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_todays_reminder_card, root, attachToRoot, component);
  }

  @NonNull
  public static DsMapsItemTodaysReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsItemTodaysReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the parent's layout params are not applied
    // to the card root.
    return (DsMapsItemTodaysReminderCardBinding)ViewDataBinding.<DsMapsItemTodaysReminderCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_todays_reminder_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DsMapsItemTodaysReminderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsMapsItemTodaysReminderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DsMapsItemTodaysReminderCardBinding)bind(component, view, R.layout.ds_maps_item_todays_reminder_card);
  }
}
