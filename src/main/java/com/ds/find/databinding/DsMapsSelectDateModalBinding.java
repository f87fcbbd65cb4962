/*
 * Holds the views of a date-choice modal: a radio group with buttons named tomorrow, tenDays,
 * fifteenDays and selectDate, plus a button row with a primary and a secondary button. Callers get
 * an instance from inflate or bind, and both funnel through bind, so every one of the eight
 * children is checked before the object exists. The fields are final and set once, so an instance
 * stays tied to the one view tree it was built from.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

public final class DsMapsSelectDateModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonGroup;

  @NonNull
  public final RadioGroup dateRg;

  @NonNull
  public final RadioButton fifteenDays;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final RadioButton selectDate;

  @NonNull
  public final RadioButton tenDays;

  @NonNull
  public final RadioButton tomorrow;

  private DsMapsSelectDateModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonGroup, @NonNull RadioGroup dateRg,
      @NonNull RadioButton fifteenDays, @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton, @NonNull RadioButton selectDate,
      @NonNull RadioButton tenDays, @NonNull RadioButton tomorrow) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.dateRg = dateRg;
    this.fifteenDays = fifteenDays;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.selectDate = selectDate;
    this.tenDays = tenDays;
    this.tomorrow = tomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsSelectDateModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then takes no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsSelectDateModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating rather than by the inflater, so bind always
    // receives the layout's own root. attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.ds_maps_select_date_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsSelectDateModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Eight lookups run in declaration order. The first one that returns null skips the rest and
    // the return, leaving id set to that view. For example, a layout missing both tomorrow and
    // ten_days reports only ten_days, because ten_days is checked first.
    missingId: {
      id = R.id.button_group;
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.date_rg;
      RadioGroup dateRg = ViewBindings.findChildViewById(rootView, id);
      if (dateRg == null) {
        break missingId;
      }

      id = R.id.fifteen_days;
      RadioButton fifteenDays = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDays == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.select_date;
      RadioButton selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.ten_days;
      RadioButton tenDays = ViewBindings.findChildViewById(rootView, id);
      if (tenDays == null) {
        break missingId;
      }

      id = R.id.tomorrow;
      RadioButton tomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tomorrow == null) {
        break missingId;
      }

      // Only reached when all eight views were found. The cast assumes the layout's root is a
      // ConstraintLayout, otherwise a ClassCastException escapes instead of the missing-view
      // error.
      return new DsMapsSelectDateModalBinding((ConstraintLayout) rootView, buttonGroup, dateRg,
          fifteenDays, primaryButton, secondaryButton, selectDate, tenDays, tomorrow);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
