/*
 * Binds the ds_maps_activity_reminder_success layout, exposing a header, body text, a done button
 * and a GifImageView from the pl.droidsonroids.gif library as typed fields. inflate creates the
 * view tree and passes its root to bind, which checks the four children in order and returns a
 * binding only when all are present, otherwise throwing with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

import pl.droidsonroids.gif.GifImageView;

public final class DsMapsActivityReminderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView header;

  /**
   * Private so that bind, which has already checked each view, is the only way to build one.
   */
  private DsMapsActivityReminderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull AppCompatButton buttonDone, @NonNull GifImageView gif,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.body = body;
    this.buttonDone = buttonDone;
    this.gif = gif;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsActivityReminderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsActivityReminderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent, when given, only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.ds_maps_activity_reminder_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsActivityReminderSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before every lookup; if gif is missing, the break leaves id equal to
      // R.id.gif and header is not looked up.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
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

      // Fails with a ClassCastException if the root view is not a ConstraintLayout.
      return new DsMapsActivityReminderSuccessBinding((ConstraintLayout) rootView, body, buttonDone,
          gif, header);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
