/*
 * Declares the reminders screen's binding: public references to its twelve views, five bindable
 * values, and static factories that either inflate the reminders layout or bind to a view already
 * inflated from it. Setters are abstract, so the implementing class decides which values trigger a
 * rebind; getters simply return the stored fields. The factories without a component argument pass
 * the default binding component on to the deprecated overloads that take one.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.R;
import com.ds.find.main.data.adapters.ReminderAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unchecked")
public abstract class DsMapsActivityMyRemindersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final GifImageView empltyGif;
    @NonNull
    public final RelativeLayout emptyReminderRl;
    @NonNull
    public final RelativeLayout merNameRl;
    @NonNull
    public final TextView myRemindersTv;
    @NonNull
    public final NestedScrollView nestedLeadsScroll;
    @NonNull
    public final ConstraintLayout reminderHeaderCl;
    @NonNull
    public final TextView reminderMessageTv;
    @NonNull
    public final TextView todayLabel;
    @NonNull
    public final RecyclerView todaysRemindersRv;
    @NonNull
    public final TextView upcomingLabel;
    @NonNull
    public final RecyclerView upcomingRemindersRv;
    /**
     * Bindable state, written only through the abstract setters. In the implementation, only
     * todayCount and upcomingCount affect which sections and whether the empty view are visible.
     */
    @Bindable
    protected boolean mShow;
    @Bindable
    protected int mTodayCount;
    @Bindable
    protected int mUpcomingCount;
    @Bindable
    protected MerchantResp.Data mMerchant;
    @Bindable
    protected ReminderAdapter.OnRemoveSnakeCase mRemoveSnakeListener;

    /**
     * Receives views that the subclass has already cast from its bindings array; _localFieldCount
     * tells the base class how many observable fields to track. Several parameters share a type
     * (four TextViews, two RelativeLayouts, two RecyclerViews), so a reordered argument still
     * compiles but stores the wrong view.
     */
    protected DsMapsActivityMyRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView backIv, GifImageView empltyGif, RelativeLayout emptyReminderRl,
                                               RelativeLayout merNameRl, TextView myRemindersTv,
                                               NestedScrollView nestedLeadsScroll, ConstraintLayout reminderHeaderCl,
                                               TextView reminderMessageTv, TextView todayLabel,
                                               RecyclerView todaysRemindersRv, TextView upcomingLabel,
                                               RecyclerView upcomingRemindersRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.empltyGif = empltyGif;
        this.emptyReminderRl = emptyReminderRl;
        this.merNameRl = merNameRl;
        this.myRemindersTv = myRemindersTv;
        this.nestedLeadsScroll = nestedLeadsScroll;
        this.reminderHeaderCl = reminderHeaderCl;
        this.reminderMessageTv = reminderMessageTv;
        this.todayLabel = todayLabel;
        this.todaysRemindersRv = todaysRemindersRv;
        this.upcomingLabel = upcomingLabel;
        this.upcomingRemindersRv = upcomingRemindersRv;
    }

    public static DsMapsActivityMyRemindersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DsMapsActivityMyRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the result is a detached tree, and the root
        // element's layout parameters are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ds_maps_activity_my_reminders, null, false, bindingComponent);
    }

    @NonNull
    public static DsMapsActivityMyRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DsMapsActivityMyRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ds_maps_activity_my_reminders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DsMapsActivityMyRemindersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DsMapsActivityMyRemindersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that must come from the reminders layout, and casts the result to
        // this type.
        return (DsMapsActivityMyRemindersBinding) bind(bindingComponent, view, R.layout.ds_maps_activity_my_reminders);
    }

    /**
     * The implementation only stores this flag, and no view reads it, so calling it starts no
     * rebind.
     */
    public abstract void setShow(boolean Show);

    public boolean getShow() {
        return mShow;
    }

    /**
     * The implementation sets a dirty bit and requests a rebind, so a new count updates today's
     * section and the empty view.
     */
    public abstract void setTodayCount(int TodayCount);

    public int getTodayCount() {
        return mTodayCount;
    }

    public abstract void setUpcomingCount(int UpcomingCount);

    public int getUpcomingCount() {
        return mUpcomingCount;
    }

    /**
     * The implementation only stores the merchant and the listener below; neither one starts a
     * rebind.
     */
    public abstract void setMerchant(@Nullable MerchantResp.Data Merchant);

    public MerchantResp.Data getMerchant() {
        return mMerchant;
    }

    public abstract void setRemoveSnakeListener(@Nullable ReminderAdapter.OnRemoveSnakeCase RemoveSnakeListener);

    public ReminderAdapter.OnRemoveSnakeCase getRemoveSnakeListener() {
        return mRemoveSnakeListener;
    }
}
