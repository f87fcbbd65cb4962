/*
 * Binds the ds_maps_activity_reminder_notification layout, exposing a close icon, a notification
 * image, a reminder count label, a show-all button and a RecyclerView for the day's reminders as
 * typed fields. inflate builds the tree and delegates to bind; bind can also be called on an
 * existing root. bind resolves the five children in order and returns a binding only when all
 * exist, otherwise it throws with the name of the first missing id.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

/**
 * All fields are final and set once, so a binding keeps pointing at the same views for its whole
 * life.
 */
public final class DsMapsActivityReminderNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageNotif;

  @NonNull
  public final TextView reminderCountTv;

  @NonNull
  public final AppCompatButton showAllBtn;

  @NonNull
  public final RecyclerView todaysRemindersRv;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private DsMapsActivityReminderNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView imageNotif,
      @NonNull TextView reminderCountTv, @NonNull AppCompatButton showAllBtn,
      @NonNull RecyclerView todaysRemindersRv) {
    this.rootView = rootView;
    this.close = close;
    this.imageNotif = imageNotif;
    this.reminderCountTv = reminderCountTv;
    this.showAllBtn = showAllBtn;
    this.todaysRemindersRv = todaysRemindersRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsActivityReminderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsActivityReminderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attaching, when asked, happens in the next
    // step so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.ds_maps_activity_reminder_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsActivityReminderNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id tracks the current lookup; if show_all_btn is missing, the break leaves id as
      // R.id.show_all_btn and todays_reminders_rv is never searched for.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_notif;
      ImageView imageNotif = ViewBindings.findChildViewById(rootView, id);
      if (imageNotif == null) {
        break missingId;
      }

      id = R.id.reminder_count_tv;
      TextView reminderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCountTv == null) {
        break missingId;
      }

      id = R.id.show_all_btn;
      AppCompatButton showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      id = R.id.todays_reminders_rv;
      RecyclerView todaysRemindersRv = ViewBindings.findChildViewById(rootView, id);
      if (todaysRemindersRv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new DsMapsActivityReminderNotificationBinding((ConstraintLayout) rootView, close,
          imageNotif, reminderCountTv, showAllBtn, todaysRemindersRv);
    }
    // Only reachable via a break, so id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
