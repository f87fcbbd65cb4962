/*
 * Declares the data-binding base for the login layout. It holds references to the layout's error
 * rows, phone-number and secret-code inputs, header and OTP button, all set once by the
 * constructor. Static inflate and bind methods build instances through the data binding library
 * against ds_maps_activity_login, using the default component unless one is passed.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * @noinspection ALL
 */
public abstract class DsMapsActivityLoginBinding extends ViewDataBinding {

  /**
   * Each view field is final and filled only by the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final LinearLayout errorCredRl;

  @NonNull
  public final LinearLayout errorInviteRl;

  @NonNull
  public final LinearLayout errorPhoneRl;

  @NonNull
  public final AppCompatButton getOtpBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout internetErrorRl;

  @NonNull
  public final TextInputLayout loginNumber;

  @NonNull
  public final TextInputEditText loginNumberText;

  @NonNull
  public final TextInputLayout secretCode;

  @NonNull
  public final TextInputEditText secretCodeText;

  /**
   * Passes the local observable-field count to ViewDataBinding and stores each view in the field
   * of the same name. Callers must supply the views in this parameter order.
   */
  protected DsMapsActivityLoginBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout errorCredRl, @NonNull LinearLayout errorInviteRl,
      @NonNull LinearLayout errorPhoneRl, @NonNull AppCompatButton getOtpBtn,
      @NonNull TextView header, @NonNull LinearLayout internetErrorRl,
      @NonNull TextInputLayout loginNumber, @NonNull TextInputEditText loginNumberText,
      @NonNull TextInputLayout secretCode, @NonNull TextInputEditText secretCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCredRl = errorCredRl;
    this.errorInviteRl = errorInviteRl;
    this.errorPhoneRl = errorPhoneRl;
    this.getOtpBtn = getOtpBtn;
    this.header = header;
    this.internetErrorRl = internetErrorRl;
    this.loginNumber = loginNumber;
    this.loginNumberText = loginNumberText;
    this.secretCode = secretCode;
    this.secretCodeText = secretCodeText;
  }

  /**
   * Delegates using the default component. attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static DsMapsActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. The layout id is fixed, so only the login layout
   * is inflated.
   */
  @NonNull
  @Deprecated
  public static DsMapsActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DsMapsActivityLoginBinding>inflateInternal(inflater, R.layout.ds_maps_activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DsMapsActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DsMapsActivityLoginBinding>inflateInternal(inflater, R.layout.ds_maps_activity_login, null, false, component);
  }

  /**
   * The view must be the root of a ds_maps_activity_login layout. The library's result is cast to
   * this type.
   */
  @NonNull
  public static DsMapsActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsMapsActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DsMapsActivityLoginBinding)bind(component, view, R.layout.ds_maps_activity_login);
  }
}
