/*
 * Holds the views and bound values of the reminder card layout ds_maps_item_reminder_card. Nine
 * views are fixed as final fields in the constructor. The card's variables (merchant, click and
 * text-helper listeners, name, message, date, month, due flag) live in protected fields that a
 * subclass writes through the abstract setters, and the getters simply read them back. The static
 * inflate and bind factories build an instance either from the layout or from an already inflated
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() before
 * delegating to the variant that takes one.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.adapters.ReminderAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

public abstract class DsMapsItemReminderCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final CardView leadItem;

  @NonNull
  public final TextView merName;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ConstraintLayout reminderContraint;

  @NonNull
  public final LinearLayout reminderDone;

  @NonNull
  public final TextView reminderDoneTv;

  @NonNull
  public final LinearLayoutCompat reminderLlc;

  @NonNull
  public final TextView reminderNote;

  /**
   * Handed to whichever click listener fires, so the card and done callbacks receive the merchant
   * that is bound at click time.
   */
  @Bindable
  protected MerchantResp.Data mMerchant;

  /**
   * This listener and mOnCapitalize are only stored by DsMapsItemReminderCardBindingImpl; setting
   * them marks nothing dirty and refreshes no view.
   */
  @Bindable
  protected ReminderAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

  @Bindable
  protected ReminderAdapter.OnCapitalize mOnCapitalize;

  @Bindable
  protected ReminderAdapter.OnClickListener mOnCardClicked;

  @Bindable
  protected ReminderAdapter.OnClickListener mOnDoneClicked;

  @Bindable
  protected String mName;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mMonth;

  /**
   * Primitive, so getDue returns false until setDue is called; it decides whether an unnamed text
   * view in the card is shown or gone.
   */
  @Bindable
  protected boolean mDue;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * DsMapsItemReminderCardBindingImpl passes 0.
   */
  protected DsMapsItemReminderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, CardView leadItem, TextView merName, TextView monthTv,
      ConstraintLayout reminderContraint, LinearLayout reminderDone, TextView reminderDoneTv,
      LinearLayoutCompat reminderLlc, TextView reminderNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.leadItem = leadItem;
    this.merName = merName;
    this.monthTv = monthTv;
    this.reminderContraint = reminderContraint;
    this.reminderDone = reminderDone;
    this.reminderDoneTv = reminderDoneTv;
    this.reminderLlc = reminderLlc;
    this.reminderNote = reminderNote;
  }

  /**
   * Implementations store the value and, for most variables, flag it for the next executeBindings
   * pass.
   */
  public abstract void setMerchant(@Nullable MerchantResp.Data merchant);

  @Nullable
  public MerchantResp.Data getMerchant() {
    return mMerchant;
  }

  public abstract void setRemoveSnakeListener(
      @Nullable ReminderAdapter.OnRemoveSnakeCase removeSnakeListener);

  @Nullable
  public ReminderAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
    return mRemoveSnakeListener;
  }

  public abstract void setOnCapitalize(@Nullable ReminderAdapter.OnCapitalize onCapitalize);

  @Nullable
  public ReminderAdapter.OnCapitalize getOnCapitalize() {
    return mOnCapitalize;
  }

  public abstract void setOnCardClicked(@Nullable ReminderAdapter.OnClickListener onCardClicked);

  @Nullable
  public ReminderAdapter.OnClickListener getOnCardClicked() {
    return mOnCardClicked;
  }

  public abstract void setOnDoneClicked(@Nullable ReminderAdapter.OnClickListener onDoneClicked);

  @Nullable
  public ReminderAdapter.OnClickListener getOnDoneClicked() {
    return mOnDoneClicked;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  public abstract void setDue(boolean due);

  public boolean getDue() {
    return mDue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DsMapsItemReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsItemReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DsMapsItemReminderCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_reminder_card, root, attachToRoot, component);
  }

  @NonNull
  public static DsMapsItemReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the card gets no parent layout parameters
   * until it is added to a container.
   */
  @NonNull
  @Deprecated
  public static DsMapsItemReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DsMapsItemReminderCardBinding>inflateInternal(inflater, R.layout.ds_maps_item_reminder_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from ds_maps_item_reminder_card instead of inflating a new one.
   */
  public static DsMapsItemReminderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsMapsItemReminderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DsMapsItemReminderCardBinding)bind(component, view, R.layout.ds_maps_item_reminder_card);
  }
}
