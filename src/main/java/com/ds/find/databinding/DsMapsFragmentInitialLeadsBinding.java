/*
 * Binds the ds_maps_fragment_initial_leads layout, a FrameLayout root with a RecyclerView, a text
 * view and an EditText, to typed fields. inflate creates the tree and hands it to bind. bind finds
 * each child by id in turn and throws on the first one absent, so a returned binding holds three
 * non-null views.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

public final class DsMapsFragmentInitialLeadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView initialLeadsRv;

  @NonNull
  public final TextView leadsRemainingTv;

  @NonNull
  public final EditText search;

  private DsMapsFragmentInitialLeadsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView initialLeadsRv, @NonNull TextView leadsRemainingTv,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.initialLeadsRv = initialLeadsRv;
    this.leadsRemainingTv = leadsRemainingTv;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsFragmentInitialLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsFragmentInitialLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens in the next step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_maps_fragment_initial_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsFragmentInitialLeadsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found. For example,
    // if search is absent, id is R.id.search and the exception names that resource.
    missingId: {
      id = R.id.initial_leads_rv;
      RecyclerView initialLeadsRv = ViewBindings.findChildViewById(rootView, id);
      if (initialLeadsRv == null) {
        break missingId;
      }

      id = R.id.leads_remaining_tv;
      TextView leadsRemainingTv = ViewBindings.findChildViewById(rootView, id);
      if (leadsRemainingTv == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new DsMapsFragmentInitialLeadsBinding((FrameLayout) rootView, initialLeadsRv,
          leadsRemainingTv, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
