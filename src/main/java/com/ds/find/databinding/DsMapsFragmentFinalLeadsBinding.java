/*
 * Binds the ds_maps_fragment_final_leads layout, a FrameLayout root with a RecyclerView and a text
 * view, to typed fields. inflate builds the tree and passes it to bind. bind resolves both
 * children by id and throws if either is absent, so a returned binding never holds a null view.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.find.R;

public final class DsMapsFragmentFinalLeadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView finalLeadsRv;

  @NonNull
  public final TextView leadsRemainingTv;

  private DsMapsFragmentFinalLeadsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView finalLeadsRv, @NonNull TextView leadsRemainingTv) {
    this.rootView = rootView;
    this.finalLeadsRv = finalLeadsRv;
    this.leadsRemainingTv = leadsRemainingTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsMapsFragmentFinalLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsMapsFragmentFinalLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_maps_fragment_final_leads, parent, false);
    // attachToParent true requires a non-null parent. The view is added only after inflation, so
    // bind runs on the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsMapsFragmentFinalLeadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.final_leads_rv;
      RecyclerView finalLeadsRv = ViewBindings.findChildViewById(rootView, id);
      if (finalLeadsRv == null) {
        break missingId;
      }

      id = R.id.leads_remaining_tv;
      TextView leadsRemainingTv = ViewBindings.findChildViewById(rootView, id);
      if (leadsRemainingTv == null) {
        break missingId;
      }

      return new DsMapsFragmentFinalLeadsBinding((FrameLayout) rootView, finalLeadsRv,
          leadsRemainingTv);
    }
    // Reached only through a break. id is the first of final_leads_rv and leads_remaining_tv that
    // findChildViewById did not return, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
