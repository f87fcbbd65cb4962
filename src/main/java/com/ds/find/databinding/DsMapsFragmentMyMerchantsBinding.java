/*
 * Wraps an inflated ds_maps_fragment_my_merchants layout in typed references to its divider, tab
 * strip and pager, plus its ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up each required child in turn and either builds the object or throws a NullPointerException
 * naming the first missing view, so an instance never holds a null view.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ds.find.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public final class DsMapsFragmentMyMerchantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DsMapsFragmentMyMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsFragmentMyMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is built without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsFragmentMyMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root view, which bind
    // expects, while a non-null parent still supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ds_maps_fragment_my_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsFragmentMyMerchantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that view's id.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout.
      return new DsMapsFragmentMyMerchantsBinding((ConstraintLayout) rootView, divider, tabLayout,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
