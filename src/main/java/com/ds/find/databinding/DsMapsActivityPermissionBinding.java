/*
 * Inflates or wraps the permission screen layout, finds its one loader view by ID and pairs it
 * with the root, throwing NullPointerException with the resource name if the loader is absent.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DsMapsActivityPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircularProgressIndicator checkLoader;

  private DsMapsActivityPermissionBinding(ConstraintLayout rootView,
      CircularProgressIndicator checkLoader) {
    this.rootView = rootView;
    this.checkLoader = checkLoader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DsMapsActivityPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DsMapsActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches by hand;
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ds_maps_activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DsMapsActivityPermissionBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, which
    // reports the missing ID's resource name.
    missingId: {
      id = R.id.check_loader;
      CircularProgressIndicator checkLoader = ViewBindings.findChildViewById(rootView, id);
      if (checkLoader == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DsMapsActivityPermissionBinding((ConstraintLayout) rootView, checkLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
