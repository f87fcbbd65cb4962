/*
 * Binds the OTP screen layout: the constructor collects its views into a 12-slot array, then
 * setters and invalidateAll record dirty bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later reads and clears those bits to restyle the views. Only isOtpSent drives
 * the views, setting the resend text's colour and enabled state and the timer's visibility;
 * otpLength is stored but not read here. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is read and written under the object's lock.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;

public class DsMapsActivityOtpBindingImpl extends DsMapsActivityOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout ID to its slot in the bindings array, using slots 3 to 11; slots 0 to 2
        // hold the root and the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.otp_header, 4);
        sViewsWithIds.put(R.id.otp_view_rl, 5);
        sViewsWithIds.put(R.id.otp_view, 6);
        sViewsWithIds.put(R.id.timer_rl, 7);
        sViewsWithIds.put(R.id.didnt_recieve_otp, 8);
        sViewsWithIds.put(R.id.error_rl, 9);
        sViewsWithIds.put(R.id.login_otp_btn, 10);
        sViewsWithIds.put(R.id.login_loader, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DsMapsActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, two bound views and the nine ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DsMapsActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the array is built, the root and the two bound views get their tags cleared, and
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.resendOtpTv.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current isOtpSent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it is assigned rather than ORed in;
                // executeBindings tests the 0x6 mask, which includes it, so all three view updates
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both branches unbox the argument, so a null variable for ID 22 or 8 throws
        // NullPointerException; any other ID returns false with no effect.
        if (22 == variableId) {
            setOtpLength((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setIsOtpSent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpLength(int OtpLength) {
        // Sets no dirty bit and requests no rebind, because no view expression here reads
        // otpLength.
        this.mOtpLength = OtpLength;
    }
    @Override
    public void setIsOtpSent(boolean IsOtpSent) {
        this.mIsOtpSent = IsOtpSent;
        synchronized(this) {
            // 0x2 marks isOtpSent as changed; together with 0x4 it forms the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets a fresh bit for the next pass, and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOtpSent = mIsOtpSent;
        int colorFromResourceMboundView2 = 0;
        boolean androidEnabledResendOtpTv = false;
        int mboundView1AndroidVisibility = 0;

        // Recomputes only when isOtpSent changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (isOtpSent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                    // read isOtpSent ? @color/quantum_grey : @color/merchant_acq_black
                colorFromResourceMboundView2 = getColorFromResource(resendOtpTv, isOtpSent ? com.google.android.libraries.places.R.color.quantum_grey : R.color.merchant_acq_black);


                    // read !isOtpSent
                androidEnabledResendOtpTv = !isOtpSent;
                    // read isOtpSent ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibility = (isOtpSent) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.resendOtpTv.setTextColor(colorFromResourceMboundView2);
            this.resendOtpTv.setEnabled(androidEnabledResendOtpTv);
            this.timer.setVisibility(mboundView1AndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
