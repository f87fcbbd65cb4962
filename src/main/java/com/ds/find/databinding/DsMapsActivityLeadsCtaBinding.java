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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.R;
import com.ds.find.main.data.adapters.OpportunitiesAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

/**
 * Base type for the ds_maps_activity_leads_cta layout. It holds one non-null field per view with
 * an id and the five bindable variables, and it leaves the setters to a subclass that schedules
 * rebinds.
 */
public abstract class DsMapsActivityLeadsCtaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addNoteBtn;

  @NonNull
  public final ImageView addNoteBtnIv;

  @NonNull
  public final TextView addNoteBtnTv;

  @NonNull
  public final LinearLayoutCompat addReminderBtn;

  @NonNull
  public final ImageView addReminderBtnIv;

  @NonNull
  public final TextView addReminderBtnTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView icNotif;

  @NonNull
  public final TextView merAddLabel;

  @NonNull
  public final TextView merAddress;

  @NonNull
  public final TextView merBusinessEntity;

  @NonNull
  public final TextView merBusinessEntityLabel;

  @NonNull
  public final LinearLayout merCallLl;

  @NonNull
  public final TextView merCallTv;

  @NonNull
  public final TextView merCategory;

  @NonNull
  public final TextView merCategoryLabel;

  @NonNull
  public final ConstraintLayout merDetails;

  @NonNull
  public final ConstraintLayout merDetailsCl;

  @NonNull
  public final TextView merDistance;

  @NonNull
  public final TextView merDistanceLabel;

  @NonNull
  public final TextView merLegalName;

  @NonNull
  public final TextView merLegalNameLabel;

  @NonNull
  public final TextView merName;

  @NonNull
  public final RelativeLayout merNameRl;

  @NonNull
  public final LinearLayout merNavigateLl;

  @NonNull
  public final TextView merNavigateTv;

  @NonNull
  public final TextView merTurnover;

  @NonNull
  public final TextView merTurnoverLabel;

  @NonNull
  public final TextView merType;

  @NonNull
  public final TextView merTypeLabel;

  @NonNull
  public final NestedScrollView nestedLeadsScroll;

  @NonNull
  public final LinearLayoutCompat noLl;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final RelativeLayout remindAtRl;

  @NonNull
  public final TextView reminderDateTv;

  @NonNull
  public final LinearLayoutCompat reminderNoteLlc;

  @NonNull
  public final TextView textOnboard;

  @NonNull
  public final LinearLayoutCompat timelineLlc;

  @NonNull
  public final RecyclerView timelineRv;

  @NonNull
  public final LinearLayoutCompat updateStatusLl;

  @NonNull
  public final LinearLayoutCompat yesLl;

  @NonNull
  public final TextView yesTv;

  /**
   * Both booleans default to false until their setters run.
   */
  @Bindable
  protected boolean mShow;

  @Bindable
  protected boolean mShowTimeline;

  /**
   * This may be null, and the getters return whatever was last set without copying it.
   */
  @Bindable
  protected MerchantResp.Data mMerchant;

  @Bindable
  protected OpportunitiesAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

  @Bindable
  protected OpportunitiesAdapter.OnDistance mDistanceListener;

  /**
   * The parameter order must match the order in which the subclass passes views out of its
   * bindings array. The _localFieldCount is the number of observable fields that the subclass
   * tracks.
   */
  protected DsMapsActivityLeadsCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addNoteBtn, ImageView addNoteBtnIv, TextView addNoteBtnTv,
      LinearLayoutCompat addReminderBtn, ImageView addReminderBtnIv, TextView addReminderBtnTv,
      ImageView arrow, ImageView backIv, ImageView icNotif, TextView merAddLabel,
      TextView merAddress, TextView merBusinessEntity, TextView merBusinessEntityLabel,
      LinearLayout merCallLl, TextView merCallTv, TextView merCategory, TextView merCategoryLabel,
      ConstraintLayout merDetails, ConstraintLayout merDetailsCl, TextView merDistance,
      TextView merDistanceLabel, TextView merLegalName, TextView merLegalNameLabel,
      TextView merName, RelativeLayout merNameRl, LinearLayout merNavigateLl, TextView merNavigateTv,
      TextView merTurnover, TextView merTurnoverLabel, TextView merType, TextView merTypeLabel,
      NestedScrollView nestedLeadsScroll, LinearLayoutCompat noLl, TextView noTv,
      RelativeLayout remindAtRl, TextView reminderDateTv, LinearLayoutCompat reminderNoteLlc,
      TextView textOnboard, LinearLayoutCompat timelineLlc, RecyclerView timelineRv,
      LinearLayoutCompat updateStatusLl, LinearLayoutCompat yesLl, TextView yesTv) {
    // The superclass must be set up before the view fields are assigned, because those fields are
    // final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteBtn = addNoteBtn;
    this.addNoteBtnIv = addNoteBtnIv;
    this.addNoteBtnTv = addNoteBtnTv;
    this.addReminderBtn = addReminderBtn;
    this.addReminderBtnIv = addReminderBtnIv;
    this.addReminderBtnTv = addReminderBtnTv;
    this.arrow = arrow;
    this.backIv = backIv;
    this.icNotif = icNotif;
    this.merAddLabel = merAddLabel;
    this.merAddress = merAddress;
    this.merBusinessEntity = merBusinessEntity;
    this.merBusinessEntityLabel = merBusinessEntityLabel;
    this.merCallLl = merCallLl;
    this.merCallTv = merCallTv;
    this.merCategory = merCategory;
    this.merCategoryLabel = merCategoryLabel;
    this.merDetails = merDetails;
    this.merDetailsCl = merDetailsCl;
    this.merDistance = merDistance;
    this.merDistanceLabel = merDistanceLabel;
    this.merLegalName = merLegalName;
    this.merLegalNameLabel = merLegalNameLabel;
    this.merName = merName;
    this.merNameRl = merNameRl;
    this.merNavigateLl = merNavigateLl;
    this.merNavigateTv = merNavigateTv;
    this.merTurnover = merTurnover;
    this.merTurnoverLabel = merTurnoverLabel;
    this.merType = merType;
    this.merTypeLabel = merTypeLabel;
    this.nestedLeadsScroll = nestedLeadsScroll;
    this.noLl = noLl;
    this.noTv = noTv;
    this.remindAtRl = remindAtRl;
    this.reminderDateTv = reminderDateTv;
    this.reminderNoteLlc = reminderNoteLlc;
    this.textOnboard = textOnboard;
    this.timelineLlc = timelineLlc;
    this.timelineRv = timelineRv;
    this.updateStatusLl = updateStatusLl;
    this.yesLl = yesLl;
    this.yesTv = yesTv;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind; the view does not
   * change until the next binding pass.
   */
  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  public abstract void setShowTimeline(boolean showTimeline);

  public boolean getShowTimeline() {
    return mShowTimeline;
  }

  /**
   * A null merchant is allowed.
   */
  public abstract void setMerchant(@Nullable MerchantResp.Data merchant);

  @Nullable
  public MerchantResp.Data getMerchant() {
    return mMerchant;
  }

  public abstract void setRemoveSnakeListener(
      @Nullable OpportunitiesAdapter.OnRemoveSnakeCase removeSnakeListener);

  @Nullable
  public OpportunitiesAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
    return mRemoveSnakeListener;
  }

  public abstract void setDistanceListener(@Nullable OpportunitiesAdapter.OnDistance distanceListener);

  @Nullable
  public OpportunitiesAdapter.OnDistance getDistanceListener() {
    return mDistanceListener;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated layout is added to root, and
   * root may be null only when attachToRoot is false.
   */
  @NonNull
  public static DsMapsActivityLeadsCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This is done because some projects may use Data Binding, but they may not use Data
   * Binding's native components. In such cases, they can omit the base binding extension library
   * which provides the declaration of DataBindingComponent. Since providing an incompatible type,
   * even if it is null, will cause compilation error, the type has to be Object.
   */
  @Deprecated
  @NonNull
  public static DsMapsActivityLeadsCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so the returned object already holds every view of
    // the layout.
    return ViewDataBinding.<DsMapsActivityLeadsCtaBinding>inflateInternal(inflater, R.layout.ds_maps_activity_leads_cta, root, attachToRoot, component);
  }

  @NonNull
  public static DsMapsActivityLeadsCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the layout's root are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This is done because some projects may use Data Binding, but they may not use Data
   * Binding's native components. In such cases, they can omit the base binding extension library
   * which provides the declaration of DataBindingComponent. Since providing an incompatible type,
   * even if it is null, will cause compilation error, the type has to be Object.
   */
  @Deprecated
  @NonNull
  public static DsMapsActivityLeadsCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DsMapsActivityLeadsCtaBinding>inflateInternal(inflater, R.layout.ds_maps_activity_leads_cta, null, false, component);
  }

  /**
   * The view must be the root of an inflated ds_maps_activity_leads_cta layout; passing a
   * different layout's root makes the layout check fail.
   */
  public static DsMapsActivityLeadsCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. This is done because some projects may use Data Binding, but they may not use Data
   * Binding's native components. In such cases, they can omit the base binding extension library
   * which provides the declaration of DataBindingComponent. Since providing an incompatible type,
   * even if it is null, will cause compilation error, the type has to be Object.
   */
  @Deprecated
  public static DsMapsActivityLeadsCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here identifies this binding type.
    return (DsMapsActivityLeadsCtaBinding)bind(component, view, R.layout.ds_maps_activity_leads_cta);
  }
}
