/*
 * Wraps a layout offering three search choices, by geography, GPS and shape, each a text view the
 * caller can attach click handling to. Both inflate overloads end in bind, which confirms that all
 * three children exist before building the holder with final fields. getRoot returns the
 * ConstraintLayout for the caller to display.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

public final class SearchTypeAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchByGeographyTv;

  @NonNull
  public final TextView searchByGpsTv;

  @NonNull
  public final TextView searchByShapeTv;

  private SearchTypeAlertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchByGeographyTv, @NonNull TextView searchByGpsTv,
      @NonNull TextView searchByShapeTv) {
    this.rootView = rootView;
    this.searchByGeographyTv = searchByGeographyTv;
    this.searchByGpsTv = searchByGpsTv;
    this.searchByShapeTv = searchByShapeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypeAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the layout itself
    // and not the parent. It is added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_type_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypeAlertLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Checks run geography, then GPS, then shape. A break leaves id on the first view not found,
    // so if all three are absent the message names search_by_geography_tv.
    missingId: {
      id = R.id.search_by_geography_tv;
      TextView searchByGeographyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchByGeographyTv == null) {
        break missingId;
      }

      id = R.id.search_by_gps_tv;
      TextView searchByGpsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchByGpsTv == null) {
        break missingId;
      }

      id = R.id.search_by_shape_tv;
      TextView searchByShapeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchByShapeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException
      // escapes instead of the missing-view error.
      return new SearchTypeAlertLayoutBinding((ConstraintLayout) rootView, searchByGeographyTv,
          searchByGpsTv, searchByShapeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
