/*
 * Declares the data-binding type for the ds_maps_fragment_home layout: one public final field per
 * view with an id, plus a single bindable int, someData, whose setter a subclass supplies. Every
 * inflate and bind overload ends in a ViewDataBinding call that builds or takes the views, maps
 * them to these fields and returns an instance of a concrete subclass cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.paulrybitskyi.persistentsearchview.PersistentSearchView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because setSomeData and the ViewDataBinding binding steps are left to a subclass. The
 * view fields are filled once in the constructor and never reassigned.
 */
public abstract class DsMapsFragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only from the constructor, so the references stay tied to the
   * tree this binding was created for.
   */
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout categoriesFilterRl;

  @NonNull
  public final TextView categoriesFilterTv;

  @NonNull
  public final ImageView clientImage;

  @NonNull
  public final GifImageView empltyGif;

  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final RelativeLayout gstFilterRl;

  @NonNull
  public final TextView gstFilterTv;

  @NonNull
  public final RelativeLayout leadsHeaderRl;

  @NonNull
  public final TextView leadsHeaderTv;

  @NonNull
  public final TextView leadsRemainingTv;

  @NonNull
  public final RelativeLayout leadsRl;

  @NonNull
  public final RecyclerView leadsRv;

  @NonNull
  public final ImageView loactionPinIv;

  @NonNull
  public final CircularProgressIndicator merchantLoader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView notifCountTv;

  @NonNull
  public final GifImageView notifGif;

  @NonNull
  public final LinearLayoutCompat notificationLlc;

  @NonNull
  public final RelativeLayout opportunitiesHeaderRl;

  @NonNull
  public final TextView opportunitiesHeaderTv;

  @NonNull
  public final RelativeLayout opportunitiesRl;

  @NonNull
  public final RecyclerView opportunitiesRv;

  @NonNull
  public final TextView opportunityCount;

  @NonNull
  public final LinearLayoutCompat opportunityCountLlc;

  @NonNull
  public final TextView opportunityCountTv;

  @NonNull
  public final ImageView opportunityIcon;

  @NonNull
  public final TextView remindersTodayTv;

  @NonNull
  public final PersistentSearchView searchBar;

  @NonNull
  public final ImageView showAll;

  @NonNull
  public final TextView topCategoriesHeaderTv;

  @NonNull
  public final RelativeLayout topCategoriesRl;

  @NonNull
  public final RecyclerView topCategoriesRv;

  @NonNull
  public final RelativeLayout topImageRl;

  @NonNull
  public final RelativeLayout turnoverFilterRl;

  @NonNull
  public final TextView turnoverFilterTv;

  /**
   * Backing value for the bindable someData variable. It starts at 0 until setSomeData writes it,
   * and getSomeData reads it back.
   */
  @Bindable
  protected int mSomeData;

  /**
   * _localFieldCount sizes the superclass's tracking of observable variables. The view arguments
   * arrive in the same order as the fields declared above and are stored as given.
   */
  protected DsMapsFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, TextView addressText, RelativeLayout categoriesFilterRl,
      TextView categoriesFilterTv, ImageView clientImage, GifImageView empltyGif,
      RelativeLayout emptyRl, LinearLayout filterLl, RelativeLayout gstFilterRl,
      TextView gstFilterTv, RelativeLayout leadsHeaderRl, TextView leadsHeaderTv,
      TextView leadsRemainingTv, RelativeLayout leadsRl, RecyclerView leadsRv,
      ImageView loactionPinIv, CircularProgressIndicator merchantLoader,
      NestedScrollView nestedScroll, TextView notifCountTv, GifImageView notifGif,
      LinearLayoutCompat notificationLlc, RelativeLayout opportunitiesHeaderRl,
      TextView opportunitiesHeaderTv, RelativeLayout opportunitiesRl,
      RecyclerView opportunitiesRv, TextView opportunityCount,
      LinearLayoutCompat opportunityCountLlc, TextView opportunityCountTv,
      ImageView opportunityIcon, TextView remindersTodayTv, PersistentSearchView searchBar,
      ImageView showAll, TextView topCategoriesHeaderTv, RelativeLayout topCategoriesRl,
      RecyclerView topCategoriesRv, RelativeLayout topImageRl, RelativeLayout turnoverFilterRl,
      TextView turnoverFilterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.addressText = addressText;
    this.categoriesFilterRl = categoriesFilterRl;
    this.categoriesFilterTv = categoriesFilterTv;
    this.clientImage = clientImage;
    this.empltyGif = empltyGif;
    this.emptyRl = emptyRl;
    this.filterLl = filterLl;
    this.gstFilterRl = gstFilterRl;
    this.gstFilterTv = gstFilterTv;
    this.leadsHeaderRl = leadsHeaderRl;
    this.leadsHeaderTv = leadsHeaderTv;
    this.leadsRemainingTv = leadsRemainingTv;
    this.leadsRl = leadsRl;
    this.leadsRv = leadsRv;
    this.loactionPinIv = loactionPinIv;
    this.merchantLoader = merchantLoader;
    this.nestedScroll = nestedScroll;
    this.notifCountTv = notifCountTv;
    this.notifGif = notifGif;
    this.notificationLlc = notificationLlc;
    this.opportunitiesHeaderRl = opportunitiesHeaderRl;
    this.opportunitiesHeaderTv = opportunitiesHeaderTv;
    this.opportunitiesRl = opportunitiesRl;
    this.opportunitiesRv = opportunitiesRv;
    this.opportunityCount = opportunityCount;
    this.opportunityCountLlc = opportunityCountLlc;
    this.opportunityCountTv = opportunityCountTv;
    this.opportunityIcon = opportunityIcon;
    this.remindersTodayTv = remindersTodayTv;
    this.searchBar = searchBar;
    this.showAll = showAll;
    this.topCategoriesHeaderTv = topCategoriesHeaderTv;
    this.topCategoriesRl = topCategoriesRl;
    this.topCategoriesRv = topCategoriesRv;
    this.topImageRl = topImageRl;
    this.turnoverFilterRl = turnoverFilterRl;
    this.turnoverFilterTv = turnoverFilterTv;
  }

  /**
   * Implemented by the concrete subclass; getSomeData below reads the field that the setter
   * writes.
   */
  public abstract void setSomeData(int someData);

  public int getSomeData() {
    return mSomeData;
  }

  @NonNull
  public static DsMapsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the view is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates ds_maps_fragment_home with no parent and attachToRoot false, then
    // binds the result using the given component.
    return ViewDataBinding.<DsMapsFragmentHomeBinding>inflateInternal(inflater, R.layout.ds_maps_fragment_home, null, false, component);
  }

  @NonNull
  public static DsMapsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. root supplies layout params, and
    // when attachToRoot is true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DsMapsFragmentHomeBinding>inflateInternal(inflater, R.layout.ds_maps_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static DsMapsFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view to a binding for ds_maps_fragment_home. The cast assumes the
    // view really came from that layout.
    return (DsMapsFragmentHomeBinding)bind(component, view, R.layout.ds_maps_fragment_home);
  }
}
