/*
 * Binds the ds_maps_activity_reminder_form layout, giving callers typed fields for its back and
 * calendar icons, date row and date text, notes label, reminder text field, header and save button
 * instead of repeated id lookups. A binding comes from inflate, which builds the view tree and
 * hands its root to bind, or from bind on a root the caller already holds. bind looks up all eight
 * children in a fixed order and either returns a binding holding every one of them or throws
 * naming the first id it could not find, so a returned binding never carries a null field.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor.
 */
public final class DsMapsActivityReminderFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView calenderIc;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView notesTv;

  @NonNull
  public final EditText reminderEt;

  @NonNull
  public final TextView reminderHeaderTv;

  @NonNull
  public final AppCompatButton save;

  /**
   * Private so that instances come only from bind, after it has found every child view.
   */
  private DsMapsActivityReminderFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView calenderIc, @NonNull RelativeLayout dateRl, @NonNull TextView dateTv,
      @NonNull TextView notesTv, @NonNull EditText reminderEt, @NonNull TextView reminderHeaderTv,
      @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calenderIc = calenderIc;
    this.dateRl = dateRl;
    this.dateTv = dateTv;
    this.notesTv = notesTv;
    this.reminderEt = reminderEt;
    this.reminderHeaderTv = reminderHeaderTv;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsActivityReminderFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsActivityReminderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; passing parent still lets its layout params apply to that root.
    View root = inflater.inflate(R.layout.ds_maps_activity_reminder_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsActivityReminderFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that at any break it holds the id that was not found;
      // if notes_tv is absent, the block exits with id equal to R.id.notes_tv and reminder_et,
      // reminder_header_tv and save are never looked up.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calender_ic;
      ImageView calenderIc = ViewBindings.findChildViewById(rootView, id);
      if (calenderIc == null) {
        break missingId;
      }

      id = R.id.date_rl;
      RelativeLayout dateRl = ViewBindings.findChildViewById(rootView, id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.notes_tv;
      TextView notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      id = R.id.reminder_et;
      EditText reminderEt = ViewBindings.findChildViewById(rootView, id);
      if (reminderEt == null) {
        break missingId;
      }

      id = R.id.reminder_header_tv;
      TextView reminderHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderHeaderTv == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DsMapsActivityReminderFormBinding((ConstraintLayout) rootView, backIv, calenderIc,
          dateRl, dateTv, notesTv, reminderEt, reminderHeaderTv, save);
    }
    // Reached only through a break, so id always holds the failing lookup; getResourceName turns
    // that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
