/*
 * Declares the bound state of a filter list item: a checkbox plus four bindable values for its
 * data, its checked state, a click listener and a callback that turns data into label text.
 * Setters are abstract and the getters just return the protected fields, so the concrete subclass
 * decides how a change becomes a view update. The static inflate and bind methods resolve either
 * the default binding component or a given one, then hand creation to ViewDataBinding with the
 * filter_item layout.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.ds.find.main.data.adapters.FilterAdapter;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * These fields stay null or false until the matching setter runs. They are protected so the
   * subclass can write them directly.
   */
  @Bindable
  protected String mData;

  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected FilterAdapter.OnClickListener mOnItemClickListener;

  @Bindable
  protected FilterAdapter.OnRemoveSnakeCase mRemoveSnakeCase;

  /**
   * _localFieldCount is passed through unchanged to the base class, which uses it to size the
   * observable fields it tracks for this layout.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setOnItemClickListener(
      @Nullable FilterAdapter.OnClickListener OnItemClickListener);

  @Nullable
  public FilterAdapter.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setRemoveSnakeCase(
      @Nullable FilterAdapter.OnRemoveSnakeCase RemoveSnakeCase);

  @Nullable
  public FilterAdapter.OnRemoveSnakeCase getRemoveSnakeCase() {
    return mRemoveSnakeCase;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default in DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does no attaching, so the item root gets no layout params until a parent
    // adds it.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the filter_item layout.
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
