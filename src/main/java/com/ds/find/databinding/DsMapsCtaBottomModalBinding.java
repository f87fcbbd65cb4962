/*
 * Binds the ds_maps_cta_bottom_modal layout, exposing a button group, header text, middle text and
 * primary and secondary buttons as typed fields. inflate builds the tree and passes its root to
 * bind, which looks up the five children in a fixed order. bind returns a binding only when all
 * five exist and otherwise throws with the first missing id. Both buttons are typed as TextView,
 * so any TextView or subclass carrying those ids satisfies bind.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

/**
 * Fields are final and set once, so the binding always refers to the views found in bind.
 */
public final class DsMapsCtaBottomModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonGroup;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView midText;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  /**
   * Private so that bind, which checks every view first, is the only way to build one.
   */
  private DsMapsCtaBottomModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonGroup, @NonNull TextView headerText,
      @NonNull TextView midText, @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.headerText = headerText;
    this.midText = midText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsCtaBottomModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsCtaBottomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; attaching, when asked, is done
    // next.
    View root = inflater.inflate(R.layout.ds_maps_cta_bottom_modal, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsCtaBottomModalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup; if mid_text is missing, the break leaves id as
      // R.id.mid_text, and primary_button and secondary_button are never searched for.
      id = R.id.button_group;
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.mid_text;
      TextView midText = ViewBindings.findChildViewById(rootView, id);
      if (midText == null) {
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

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new DsMapsCtaBottomModalBinding((ConstraintLayout) rootView, buttonGroup, headerText,
          midText, primaryButton, secondaryButton);
    }
    // Only reached via a break, so id holds the lookup that failed; getResourceName renders it in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
