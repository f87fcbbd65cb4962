/*
 * Binds the ds_maps_activity_update layout, exposing a header, body text, a GifImageView, a close
 * icon and an update button as typed fields. inflate builds the view tree and hands the root to
 * bind; bind can also be used on an existing root. bind resolves all five children in order and
 * either returns a fully populated binding or throws with the name of the first id it could not
 * find.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * All fields are final, so a binding always refers to the views found when it was created.
 */
public final class DsMapsActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * Called only from bind once every view has been found.
   */
  private DsMapsActivityUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView closeBtn, @NonNull GifImageView gif, @NonNull TextView header,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.body = body;
    this.closeBtn = closeBtn;
    this.gif = gif;
    this.header = header;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.ds_maps_activity_update, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsActivityUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup; if close_btn is missing, the break leaves id as
      // R.id.close_btn and gif, header and update_btn are never looked up.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new DsMapsActivityUpdateBinding((ConstraintLayout) rootView, body, closeBtn, gif,
          header, updateBtn);
    }
    // id always names the view whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
