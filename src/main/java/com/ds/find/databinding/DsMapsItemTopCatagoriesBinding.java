/*
 * Wraps the layout for a top-category list item, holding its icon and its label so callers can set
 * them without looking the views up again. Both inflate paths end in bind, which checks that each
 * required child exists before the holder is built. getRoot hands back the ConstraintLayout that
 * the parent displays.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

public final class DsMapsItemTopCatagoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topCategoriesIcon;

  @NonNull
  public final TextView topCategoriesText;

  private DsMapsItemTopCatagoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topCategoriesIcon, @NonNull TextView topCategoriesText) {
    this.rootView = rootView;
    this.topCategoriesIcon = topCategoriesIcon;
    this.topCategoriesText = topCategoriesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsItemTopCatagoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsItemTopCatagoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and attaching is done by hand below. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.ds_maps_item_top_catagories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsItemTopCatagoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in order and the first null breaks out of the block, so only that first missing
    // id is reported. On success the root is cast to ConstraintLayout, which fails with
    // ClassCastException if the root view is another type.
    missingId: {
      id = R.id.top_categories_icon;
      ImageView topCategoriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesIcon == null) {
        break missingId;
      }

      id = R.id.top_categories_text;
      TextView topCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesText == null) {
        break missingId;
      }

      return new DsMapsItemTopCatagoriesBinding((ConstraintLayout) rootView, topCategoriesIcon,
          topCategoriesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
