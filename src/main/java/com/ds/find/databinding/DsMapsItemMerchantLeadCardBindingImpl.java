/*
 * Binds a merchant lead card layout to a merchant record, a name, a type text and several adapter
 * callbacks. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. Clicks on the card and the call button go through two
 * OnClickListener instances that report to _internalCallbackOnClick, which forwards the current
 * merchant to the matching adapter listener. The constructor ends with invalidateAll so that the
 * first pass writes every view and attaches both click listeners.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;
import com.ds.find.generated.callback.OnClickListener;

public class DsMapsItemMerchantLeadCardBindingImpl extends DsMapsItemMerchantLeadCardBinding implements com.ds.find.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to slots 10 to 14 of the array that
        // mapBindings fills, so the superclass constructor can cast them from fixed positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mer_constraint, 10);
        sViewsWithIds.put(R.id.mer_address_ll, 11);
        sViewsWithIds.put(R.id.mer_turnover_ll, 12);
        sViewsWithIds.put(R.id.mer_last_contacted_ll, 13);
        sViewsWithIds.put(R.id.mer_call_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DsMapsItemMerchantLeadCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array: tagged views take slots 0 to 9,
        // and id-only views take the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DsMapsItemMerchantLeadCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. The order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that mapBindings used to locate views are cleared once each view has been
        // captured in a field.
        this.leadItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.merAddress.setTag(null);
        this.merCall.setTag(null);
        this.merGst.setTag(null);
        this.merLastContacted.setTag(null);
        this.merName.setTag(null);
        this.merTurnover.setTag(null);
        this.merType.setTag(null);
        // Links the root view to this binding so later lookups from the view find this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first pass with bit 0x100. That bit is in every mask tested in
        // executeBindings, and it is the only bit that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x100 alone already selects every view
                // update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a binding variable id to its typed setter. An unknown id returns false so the
        // caller knows it was not consumed. A value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setOnCardClicked((com.ds.find.main.data.adapters.MerchantLeadAdapter.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setRemoveSnakeListener((com.ds.find.main.data.adapters.MerchantLeadAdapter.OnRemoveSnakeCase) variable);
        }
        else if (14 == variableId) {
            setOnCallListener((com.ds.find.main.data.adapters.MerchantLeadAdapter.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setMerchant((com.ds.find.main.data.models.merchants.MerchantResp.Data) variable);
        }
        else if (35 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnCapitalize((com.ds.find.main.data.adapters.MerchantLeadAdapter.OnCapitalize) variable);
        }
        else if (18 == variableId) {
            setOnFormatTime((com.ds.find.main.data.adapters.MerchantLeadAdapter.OnFormatTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCardClicked(@Nullable com.ds.find.main.data.adapters.MerchantLeadAdapter.OnClickListener OnCardClicked) {
        // Bit 0x1 is set, but the click handler reads mOnCardClicked at click time, so a new
        // listener takes effect on the next click.
        this.mOnCardClicked = OnCardClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRemoveSnakeListener(@Nullable com.ds.find.main.data.adapters.MerchantLeadAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }
    @Override
    public void setOnCallListener(@Nullable com.ds.find.main.data.adapters.MerchantLeadAdapter.OnClickListener OnCallListener) {
        this.mOnCallListener = OnCallListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable com.ds.find.main.data.models.merchants.MerchantResp.Data Merchant) {
        // Bit 0x8 is part of masks 0x188 and 0x108. A new merchant therefore recomputes the
        // address, GST text, turnover, reminder icon, tag row, name padding and last-contacted
        // line.
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Bit 0x10 appears only in mask 0x110, so only merType is rewritten.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Bit 0x20 shares mask 0x160 with the capitalizer bit, because the shown name is the
        // capitalizer's output.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnCapitalize(@Nullable com.ds.find.main.data.adapters.MerchantLeadAdapter.OnCapitalize OnCapitalize) {
        this.mOnCapitalize = OnCapitalize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnFormatTime(@Nullable com.ds.find.main.data.adapters.MerchantLeadAdapter.OnFormatTime OnFormatTime) {
        // Bit 0x80 appears only in mask 0x188, so a new formatter refreshes just the
        // last-contacted line.
        this.mOnFormatTime = OnFormatTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setter called during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every view in this pass sees the same values.
        java.lang.String type = mType;
        com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
        java.lang.String name = mName;
        com.ds.find.main.data.adapters.MerchantLeadAdapter.OnCapitalize onCapitalize = mOnCapitalize;
        com.ds.find.main.data.adapters.MerchantLeadAdapter.OnFormatTime onFormatTime = mOnFormatTime;
        com.ds.find.main.data.models.merchants.MerchantResp.InternalDetails merchantInternalDetails = null;
        com.ds.find.main.data.models.merchants.MerchantResp.ReminderDetails merchantReminderDetails = null;
        com.ds.find.main.data.models.merchants.MerchantResp.LeadDetails merchantLeadDetails = null;
        java.lang.String merchantAddress = null;
        java.lang.String merchantInternalDetailsTurnOverSlab = null;
        java.lang.String merchantReminderDetailsRemindAt = null;
        java.lang.String merchantLeadDetailsStatus = null;
        java.lang.String merchantLeadDetailsUpdatedAt = null;
        java.lang.String[] merchantLeadDetailsTags = null;
        int merchantLeadDetailsTagsLength = 0;
        boolean turnOverSlabNotNull = false;
        boolean remindAtNotNull = false;
        boolean hasTags = false;
        boolean isOnboarded = false;
        int turnOverVisibility = 0;
        int reminderIconVisibility = 0;
        int tagsVisibility = 0;
        int mboundView1Visibility = 0;
        java.lang.String gstText = null;
        java.lang.String turnOverText = null;
        java.lang.String formattedUpdatedAt = null;
        java.lang.String lastContactedText = null;
        java.lang.String capitalizedName = null;
        float merNamePaddingTop = 0;

        // Runs when the merchant, the time formatter or a full rebind is pending.
        if ((dirtyFlags & 0x188L) != 0) {

            if ((dirtyFlags & 0x108L) != 0) {

                // A null merchant leaves every derived value null or false. The address is
                // cleared, turnover and the reminder icon are hidden, and the tag row is hidden.
                if (merchant != null) {
                    merchantInternalDetails = merchant.internalDetails;
                    merchantReminderDetails = merchant.reminderDetails;
                    merchantAddress = merchant.address;
                }

                if (merchantInternalDetails != null) {
                    merchantInternalDetailsTurnOverSlab = merchantInternalDetails.turn_over_slab;
                }
                if (merchantReminderDetails != null) {
                    merchantReminderDetailsRemindAt = merchantReminderDetails.remindAt;
                }
                turnOverSlabNotNull = merchantInternalDetailsTurnOverSlab != null;
                // With a null slab the concatenation yields the text null plus a space, but the
                // turnover view is then set to GONE.
                java.lang.String turnOverSlabSpace = merchantInternalDetailsTurnOverSlab
                        + " ";
                remindAtNotNull = merchantReminderDetailsRemindAt != null;

                if ((dirtyFlags & 0x108L) != 0) {
                    if (turnOverSlabNotNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x108L) != 0) {
                    if (remindAtNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        // marks that the tag row visibility is needed below
                        dirtyFlags |= 0x200000L;
                    }
                }
                turnOverVisibility = ((turnOverSlabNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (turnOverSlabNotNull) {
                        // The GST label follows whether a turnover slab is present, not any GST
                        // field: a slab picks R.string.gst, and no slab picks R.string.na.
                        gstText = merGst.getResources().getString(R.string.gst);
                }
                else {
                        gstText = merGst.getResources().getString(R.string.na);
                }
                java.lang.String turnOverSlabSpaceSpace = turnOverSlabSpace
                        + " ";
                reminderIconVisibility = ((remindAtNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                java.lang.String turnOverSlabSeparator = turnOverSlabSpaceSpace
                        + "|";
                java.lang.String turnOverSlabSeparatorSpace = turnOverSlabSeparator
                        + " ";
                // For a slab of X the result is X followed by two spaces, a bar and two spaces.
                turnOverText = turnOverSlabSeparatorSpace
                        + " ";
            }

            // Lead details are read outside the 0x108 check because a formatter-only change (0x80)
            // still needs status and updatedAt.
            if (merchant != null) {
                merchantLeadDetails = merchant.leadDetails;
            }

            if (merchantLeadDetails != null) {
                    merchantLeadDetailsStatus = merchantLeadDetails.status;
                    merchantLeadDetailsUpdatedAt = merchantLeadDetails.updatedAt;
            }

            if (merchantLeadDetailsStatus != null) {
                    // Onboarded only when the status equals the onboarded string resource exactly.
                    // A null status stays false.
                    isOnboarded = merchantLeadDetailsStatus.equals(merLastContacted.getResources().getString(R.string.onboarded));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (isOnboarded) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            if (onFormatTime != null) {
                    formattedUpdatedAt = onFormatTime.formatTime(merchantLeadDetailsUpdatedAt);
            }

            java.lang.String lastContactedLabel = null;
            if (isOnboarded) {
                    lastContactedLabel = merLastContacted.getResources().getString(R.string.onboarded_on);
            }
            else {
                    lastContactedLabel = merLastContacted.getResources().getString(R.string.last_contacted);
            }
            // For an onboarded lead this is the onboarded_on label followed by the formatted
            // update time. Any other status uses the last_contacted label.
            lastContactedText = lastContactedLabel
                    + formattedUpdatedAt;

            if ((dirtyFlags & 0x108L) != 0) {

                    if (merchantLeadDetails != null) {
                            merchantLeadDetailsTags = merchantLeadDetails.tags;
                    }

                    if (merchantLeadDetailsTags != null) {
                            merchantLeadDetailsTagsLength = merchantLeadDetailsTags.length;
                    }
                    // A null array and an empty array both give hasTags false.
                    hasTags = merchantLeadDetailsTagsLength > 0;
                    // Bit 0x200000 is set only when remindAt is null, the one case where the tag
                    // row visibility decides the outcome.
                    if ((dirtyFlags & 0x200000L) != 0) {

                            if (hasTags) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }

                    }
                    if ((dirtyFlags & 0x108L) != 0) {

                            if (hasTags) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }

                    }
                    // Extra top padding on the name applies only when tags exist. Otherwise the
                    // zero-margin dimension is used.
                    merNamePaddingTop = ((hasTags) ? (merName.getResources().getDimension(R.dimen.merchant_acq_margin)) : (merName.getResources().getDimension(R.dimen.merchant_acq_margin_zero)));
            }
        }
        // When the capitalizer is null, capitalizedName stays null and the name text is cleared
        // below.
        if ((dirtyFlags & 0x160L) != 0) {
            if (onCapitalize != null) {
                capitalizedName = onCapitalize.capitalize(name);
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            tagsVisibility = ((hasTags) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // With remindAt set, the view is GONE whatever the tags are. With remindAt null and 3
            // tags it is VISIBLE. With remindAt null and 0 tags it is GONE.
            mboundView1Visibility = ((remindAtNotNull) ? (android.view.View.GONE) : (tagsVisibility));
        }
        // The listeners are attached only on a full rebind, because the callbacks never change and
        // read the adapter listeners at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.leadItem.setOnClickListener(mCallback2);
            this.merCall.setOnClickListener(mCallback3);
        }
        // All merchant-derived writes happen together so visibility, text and padding stay
        // consistent after one merchant change.
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(reminderIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merAddress, merchantAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merGst, gstText);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.merName, merNamePaddingTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merTurnover, turnOverText);
            this.merTurnover.setVisibility(turnOverVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Rewritten when the merchant, the formatter or a full rebind is pending, the same
            // inputs that built lastContactedText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merLastContacted, lastContactedText);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merName, capitalizedName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Type text is written as given, and a null clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merType, type);
        }
    }

    /**
     * Dispatches a click by the source id given to each callback. Id 1 is the card and goes to the
     * card listener, and id 2 goes to the call listener. Fields are copied to locals so a setter
     * running concurrently cannot swap a listener between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ds.find.main.data.adapters.MerchantLeadAdapter.OnClickListener onCardClicked = mOnCardClicked;
        boolean onCardClickedBoolean = false;
        com.ds.find.main.data.adapters.MerchantLeadAdapter.OnClickListener onCallListener = mOnCallListener;
        com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
        boolean onCallListenerBoolean = false;

        switch(sourceId) {
            case 1: {
                // A missing listener makes the click a no-op. The merchant is passed as currently
                // bound and may be null.
                onCardClickedBoolean = (onCardClicked != null);
                if (onCardClickedBoolean) {
                    onCardClicked.onClick(merchant);
                }
                break;
            }
            case 2: {
                // The call listener has the same type as the card listener and receives the same
                // merchant argument. Only the source id differs.
                onCallListenerBoolean = (onCallListener != null);
                if (onCallListenerBoolean) {
                    onCallListener.onClick(merchant);
                }
                break;
            }
        }
    }
    // one bit per variable, 0x100L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
