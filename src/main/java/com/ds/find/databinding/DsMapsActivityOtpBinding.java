/*
 * Declares the OTP screen's binding: public references to its eleven views, two bindable values
 * (an OTP length and whether an OTP was sent), and static factories that inflate the OTP layout or
 * bind to a view already inflated from it. Setters are abstract and left to the implementing
 * class; getters return the stored fields. The factories without a component argument pass the
 * default binding component on to the deprecated overloads.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import in.aabhasjindal.otptextview.OtpTextView;

@SuppressWarnings("unchecked")
public abstract class DsMapsActivityOtpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView didntRecieveOtp;
    @NonNull
    public final LinearLayout errorRl;
    @NonNull
    public final CircularProgressIndicator loginLoader;
    @NonNull
    public final AppCompatButton loginOtpBtn;
    @NonNull
    public final TextView otpHeader;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final RelativeLayout otpViewRl;
    @NonNull
    public final TextView resendOtpTv;
    @NonNull
    public final TextView timer;
    @NonNull
    public final RelativeLayout timerRl;
    /**
     * Written only through the abstract setters below and read back by the getters. Whether a
     * change reaches any view depends on the implementing class.
     */
    @Bindable
    protected int mOtpLength;
    @Bindable
    protected boolean mIsOtpSent;

    /**
     * Stores the views passed in by the subclass, in this parameter order. Four parameters are
     * TextViews and two are RelativeLayouts, so a reordered argument still compiles but stores the
     * wrong view.
     */
    protected DsMapsActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backIv, TextView didntRecieveOtp, LinearLayout errorRl,
                                       CircularProgressIndicator loginLoader, AppCompatButton loginOtpBtn,
                                       TextView otpHeader, OtpTextView otpView, RelativeLayout otpViewRl,
                                       TextView resendOtpTv, TextView timer, RelativeLayout timerRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.didntRecieveOtp = didntRecieveOtp;
        this.errorRl = errorRl;
        this.loginLoader = loginLoader;
        this.loginOtpBtn = loginOtpBtn;
        this.otpHeader = otpHeader;
        this.otpView = otpView;
        this.otpViewRl = otpViewRl;
        this.resendOtpTv = resendOtpTv;
        this.timer = timer;
        this.timerRl = timerRl;
    }

    public static DsMapsActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DsMapsActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ds_maps_activity_otp, null, false, bindingComponent);
    }

    @NonNull
    public static DsMapsActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DsMapsActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ds_maps_activity_otp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DsMapsActivityOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DsMapsActivityOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that must come from the OTP layout, and casts the result to this
        // type.
        return (DsMapsActivityOtpBinding) bind(bindingComponent, view, R.layout.ds_maps_activity_otp);
    }

    public abstract void setOtpLength(int OtpLength);

    public int getOtpLength() {
        return mOtpLength;
    }

    public abstract void setIsOtpSent(boolean IsOtpSent);

    public boolean getIsOtpSent() {
        return mIsOtpSent;
    }
}
