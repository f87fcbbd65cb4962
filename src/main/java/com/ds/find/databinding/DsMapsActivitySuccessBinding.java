/*
 * Binds the ds_maps_activity_success layout, exposing a header, body text, a GifImageView, a
 * button group and primary and secondary buttons as typed fields. inflate builds the view tree and
 * forwards its root to bind; bind can also take a root the caller already has. bind finds the six
 * children in a fixed order and returns a binding only when every one is present, otherwise it
 * throws naming the first id it could not resolve, so callers never see a null field on a returned
 * binding.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each field is final and set once by the private constructor.
 */
public final class DsMapsActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * The group and its two buttons are stored separately, each found by its own id in bind.
   */
  @NonNull
  public final LinearLayoutCompat buttonGroup;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView header;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private DsMapsActivitySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull LinearLayoutCompat buttonGroup, @NonNull AppCompatButton buttonPrimary,
      @NonNull AppCompatButton buttonSecondary, @NonNull GifImageView gif,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.body = body;
    this.buttonGroup = buttonGroup;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.gif = gif;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.ds_maps_activity_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsActivitySuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first sets id; if button_secondary is missing, the break exits with id equal
      // to R.id.button_secondary, and gif and header are never looked up.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      AppCompatButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new DsMapsActivitySuccessBinding((ConstraintLayout) rootView, body, buttonGroup,
          buttonPrimary, buttonSecondary, gif, header);
    }
    // Only reached via a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
