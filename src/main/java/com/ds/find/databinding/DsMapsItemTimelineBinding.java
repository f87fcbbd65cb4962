/*
 * Holds the views and bound values of the timeline item layout ds_maps_item_timeline. Twelve views
 * are fixed as final fields in the constructor. Six variables (the timeline details plus the date,
 * time, old date, remind date and message strings) sit in protected fields that a subclass writes
 * through the abstract setters, while the getters return them unchanged. The static inflate and
 * bind factories create an instance from the layout or wrap an existing view, with the overloads
 * without a component passing DataBindingUtil.getDefaultComponent() on.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.google.android.material.divider.MaterialDivider;

public abstract class DsMapsItemTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDate;

  @NonNull
  public final LinearLayoutCompat borderedArea;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView event;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final MaterialDivider line;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView reminderOriginalDate;

  @NonNull
  public final TextView reminderUpdateDate;

  @NonNull
  public final TextView timeEvent;

  @NonNull
  public final TextView timeMessage;

  @NonNull
  public final RelativeLayout topLine;

  /**
   * May be null; the annotations on setTimeline and getTimeline allow it, as they do for every
   * variable in this class.
   */
  @Bindable
  protected MerchantResp.TimelineDetails mTimeline;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mOldDate;

  @Bindable
  protected String mRemindDate;

  @Bindable
  protected String mMessage;

  /**
   * Views arrive already found in the inflated layout and are stored as given; _localFieldCount
   * goes to ViewDataBinding for the observable fields the subclass watches.
   */
  protected DsMapsItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDate, LinearLayoutCompat borderedArea, TextView dateTv, TextView event,
      ImageView imageCircle, MaterialDivider line, TextView messageTv,
      TextView reminderOriginalDate, TextView reminderUpdateDate, TextView timeEvent,
      TextView timeMessage, RelativeLayout topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDate = arrowDate;
    this.borderedArea = borderedArea;
    this.dateTv = dateTv;
    this.event = event;
    this.imageCircle = imageCircle;
    this.line = line;
    this.messageTv = messageTv;
    this.reminderOriginalDate = reminderOriginalDate;
    this.reminderUpdateDate = reminderUpdateDate;
    this.timeEvent = timeEvent;
    this.timeMessage = timeMessage;
    this.topLine = topLine;
  }

  public abstract void setTimeline(@Nullable MerchantResp.TimelineDetails timeline);

  @Nullable
  public MerchantResp.TimelineDetails getTimeline() {
    return mTimeline;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setOldDate(@Nullable String oldDate);

  @Nullable
  public String getOldDate() {
    return mOldDate;
  }

  public abstract void setRemindDate(@Nullable String remindDate);

  @Nullable
  public String getRemindDate() {
    return mRemindDate;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static DsMapsItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates ds_maps_item_timeline through ViewDataBinding.inflateInternal, which does the binding
   * setup for this layout.
   */
  @NonNull
  @Deprecated
  public static DsMapsItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DsMapsItemTimelineBinding>inflateInternal(inflater, R.layout.ds_maps_item_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static DsMapsItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static DsMapsItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DsMapsItemTimelineBinding>inflateInternal(inflater, R.layout.ds_maps_item_timeline, null, false, component);
  }

  /**
   * For a view already inflated from ds_maps_item_timeline, such as an item view handed to a
   * holder.
   */
  public static DsMapsItemTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsMapsItemTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (DsMapsItemTimelineBinding)bind(component, view, R.layout.ds_maps_item_timeline);
  }
}
