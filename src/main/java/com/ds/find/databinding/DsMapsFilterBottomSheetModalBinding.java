/*
 * Binds the views of the ds_maps_filter_bottom_sheet_modal layout to one object with a typed field
 * per view: a ConstraintLayout root holding a button, a divider, a header text and a RecyclerView.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by id and throws as soon as one is absent, so a binding that is returned has every field
 * non-null.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;
import com.google.android.material.divider.MaterialDivider;

public final class DsMapsFilterBottomSheetModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final RecyclerView filterRv;

  private DsMapsFilterBottomSheetModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyBtn, @NonNull MaterialDivider divider,
      @NonNull TextView filterHeader, @NonNull RecyclerView filterRv) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.divider = divider;
    this.filterHeader = filterHeader;
    this.filterRv = filterRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsFilterBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsFilterBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.ds_maps_filter_bottom_sheet_modal, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsFilterBottomSheetModalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves it naming the first
    // view that was not found. The lookups run in the order apply_btn, divider, filter_header,
    // filter_rv.
    missingId: {
      id = R.id.apply_btn;
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      id = R.id.filter_rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DsMapsFilterBottomSheetModalBinding((ConstraintLayout) rootView, applyBtn, divider,
          filterHeader, filterRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
