/*
 * Binds the ds_maps_date_picker_modal layout, exposing a back icon, a calendar container, a
 * CalendarView, a MaterialDivider, a header and a save button as typed fields. inflate creates the
 * view tree and passes its root to bind; callers holding a root can call bind directly. bind finds
 * the six children in a fixed order and returns a binding only when every one is present,
 * otherwise it throws with the name of the first missing id, so a returned binding never holds a
 * null field.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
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
import com.google.android.material.divider.MaterialDivider;

/**
 * Every field is final and is assigned once by the private constructor.
 */
public final class DsMapsDatePickerModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout calenderRl;

  @NonNull
  public final CalendarView datePick;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final AppCompatButton saveBtn;

  /**
   * Called only by bind after all six lookups have succeeded.
   */
  private DsMapsDatePickerModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RelativeLayout calenderRl,
      @NonNull CalendarView datePick, @NonNull MaterialDivider divider,
      @NonNull TextView filterHeader, @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calenderRl = calenderRl;
    this.datePick = datePick;
    this.divider = divider;
    this.filterHeader = filterHeader;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsDatePickerModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsDatePickerModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root rather than parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.ds_maps_date_picker_modal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsDatePickerModalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id changes before every lookup; if date_pick is missing, the break exits with id equal to
      // R.id.date_pick, and divider, filter_header and save_btn are never looked up.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calender_rl;
      RelativeLayout calenderRl = ViewBindings.findChildViewById(rootView, id);
      if (calenderRl == null) {
        break missingId;
      }

      id = R.id.date_pick;
      CalendarView datePick = ViewBindings.findChildViewById(rootView, id);
      if (datePick == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new DsMapsDatePickerModalBinding((ConstraintLayout) rootView, backIv, calenderRl,
          datePick, divider, filterHeader, saveBtn);
    }
    // Reached only through a break, so id names the first view that was not found, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
