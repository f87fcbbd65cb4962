/*
 * Binds one merchant card to its views: a merchant record, an address, a name and formatting or
 * click callbacks go in through the setters, and the resulting text, visibility and padding are
 * pushed to the views. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock, recomputes only the
 * expressions whose input bits are set, and writes them to the views. Clicks on the card and on
 * the call view are routed through _internalCallbackOnClick, which passes the current merchant to
 * whichever listener is set at that moment.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;

public class DsMapsItemMerchantTopCardBindingImpl extends DsMapsItemMerchantTopCardBinding implements com.ds.find.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 9 to 13 of the bindings array so mapBindings can find views that
        // carry no binding tag; the other slots come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mer_constraint, 9);
        sViewsWithIds.put(R.id.mer_address_ll, 10);
        sViewsWithIds.put(R.id.mer_turnover_ll, 11);
        sViewsWithIds.put(R.id.mer_last_contacted_ll, 12);
        sViewsWithIds.put(R.id.mer_call_tv, 13);
    }
    /**
     * Bit set of pending changes: 0x1 card click, 0x4 call listener, 0x8 address, 0x10 merchant,
     * 0x40 name, 0x80 capitalize, 0x100 format time, 0x200 full refresh. Higher bits are only set
     * on the local copy inside executeBindings. The initial all-ones value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public DsMapsItemMerchantTopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated root for 14 views and hands the resulting array to the private
        // constructor, whose casts depend on each index holding the type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DsMapsItemMerchantTopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags left on the views by the layout so that later tag lookups do not
        // mistake them for pending bindings.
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
        setRootTag(root);
        // listeners
        mCallback9 = new com.ds.find.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.ds.find.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view and callback field is assigned, so the first bind finds them
        // all ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this single bit makes every expression recompute.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable ID, and each branch casts to the setter's parameter type, so
        // a value of the wrong type throws ClassCastException. An unknown ID sets nothing and
        // returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setOnCardClicked((com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setRemoveSnakeListener((com.ds.find.main.data.adapters.MerchantTopAdapter.OnRemoveSnakeCase) variable);
        }
        else if (14 == variableId) {
            setOnCallListener((com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAddress((java.lang.String) variable);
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
            setOnCapitalize((com.ds.find.main.data.adapters.MerchantTopAdapter.OnCapitalize) variable);
        }
        else if (18 == variableId) {
            setOnFormatTime((com.ds.find.main.data.adapters.MerchantTopAdapter.OnFormatTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCardClicked(@Nullable com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener OnCardClicked) {
        // The field is written before the dirty bit is set, so a bind that sees bit 0x1 also sees
        // the new listener.
        this.mOnCardClicked = OnCardClicked;
        synchronized(this) {
            // The lock guards mDirtyFlags against the read-and-clear in executeBindings. Bit 0x1
            // is not part of any mask in executeBindings, so the card listener is read at click
            // time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRemoveSnakeListener(@Nullable com.ds.find.main.data.adapters.MerchantTopAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }
    @Override
    public void setOnCallListener(@Nullable com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener OnCallListener) {
        this.mOnCallListener = OnCallListener;
        synchronized(this) {
            // Bit 0x4 is likewise in no mask; the call view's listener is looked up when it is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x208 test that sets the address text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable com.ds.find.main.data.models.merchants.MerchantResp.Data Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            // Bit 0x10 belongs to the masks 0x310 and 0x210, so a new merchant recomputes the
            // turnover, GST, reminder, tags and last-contacted values together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x40 is in mask 0x2c0, so a name change reruns the capitalize callback.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnCapitalize(@Nullable com.ds.find.main.data.adapters.MerchantTopAdapter.OnCapitalize OnCapitalize) {
        this.mOnCapitalize = OnCapitalize;
        synchronized(this) {
            // Bit 0x80 is in the same 0x2c0 mask as the name, because the shown name depends on
            // both.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnFormatTime(@Nullable com.ds.find.main.data.adapters.MerchantTopAdapter.OnFormatTime OnFormatTime) {
        this.mOnFormatTime = OnFormatTime;
        synchronized(this) {
            // Bit 0x100 is only in mask 0x310, so swapping the formatter redoes the last-contacted
            // text but not the turnover or tags views.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable object is tracked; views refresh only through the
        // setters and invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under one lock, so a setter called during this
        // pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener onCardClicked = mOnCardClicked;
        com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener onCallListener = mOnCallListener;
        java.lang.String address = mAddress;
        boolean merchantHasTags = false;
        int cursorViewVisibility = 0;
        java.lang.String merchantTurnOverSlab = null;
        java.lang.String merGstValueString = null;
        float merNameTopMargin = 0;
        boolean LeadStatusIsOnBoard = false;
        int merchantHasTagsRowVisibility = 0;
        com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
        java.lang.String name = mName;
        java.lang.String merNameString = null;
        java.lang.String merchantRemindAt = null;
        com.ds.find.main.data.models.merchants.MerchantResp.LeadDetails leadDetails = null;
        java.lang.String leadStatus = null;
        java.lang.String merTurnoverString = null;
        java.lang.String merLastContactedOrOnBoardOnDateTimeString = null;
        boolean merchantHasReminder = false;
        com.ds.find.main.data.models.merchants.MerchantResp.ReminderDetails reminderDetails = null;
        int remindViewVisibility = 0;
        com.ds.find.main.data.adapters.MerchantTopAdapter.OnCapitalize onCapitalize = mOnCapitalize;
        java.lang.String merchantUpdatedAt = null;
        java.lang.String merLastContactedOrOnBoardDateTime = null;
        com.ds.find.main.data.adapters.MerchantTopAdapter.OnFormatTime onFormatTime = mOnFormatTime;
        com.ds.find.main.data.models.merchants.MerchantResp.InternalDetails merInternalDetails = null;
        java.lang.String merchantTags[] = null;
        int merchantTagsCount = 0;
        int merTurnoverViewVisibility = 0;

        // Runs when the merchant, the formatter or a full refresh is pending; everything below
        // depends on the merchant.
        if ((dirtyFlags & 0x310L) != 0) {


            if ((dirtyFlags & 0x210L) != 0) {
                    // With a null merchant every derived value keeps its default, so the slab and
                    // reminder count as absent and the tag count is zero.
                    if (merchant != null) {
                        // read merchant.internalDetails
                        merInternalDetails = merchant.internalDetails;
                        // read merchant.reminderDetails
                        reminderDetails = merchant.reminderDetails;
                    }


                    if (merInternalDetails != null) {
                        // read merchant.internalDetails.turn_over_slab
                        merchantTurnOverSlab = merInternalDetails.turn_over_slab;
                    }
                if (reminderDetails != null) {
                    // read merchant.reminderDetails.remindAt
                    merchantRemindAt = reminderDetails.remindAt;
                }


                // read merchant.internalDetails.turn_over_slab != null
                boolean merchantHasTurnOverSlab = (merchantTurnOverSlab) != null;
                // read merchant.internalDetails.turn_over_slab + (" ")
                merTurnoverString = (merchantTurnOverSlab) + (" ");
                // read merchant.reminderDetails.remindAt != null
                merchantHasReminder = (merchantRemindAt) != null;
                if((dirtyFlags & 0x210L) != 0) {
                    // The bits set here record which side of each condition was taken; for
                    // reminders, 0x400000 (no reminder) later gates the tag-row visibility.
                    if(merchantHasTurnOverSlab) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(merchantHasReminder) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read merchantHasTurnOverSlab ? View.VISIBLE : View.GONE
                    merTurnoverViewVisibility = (merchantHasTurnOverSlab) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read merchantHasTurnOverSlab ? @string/gst : @string/na
                    merGstValueString = this.merGst.getResources().getString((merchantHasTurnOverSlab) ? (R.string.gst) : (R.string.na));
                    // read (merTurnoverString) + (" ")
                    merTurnoverString = (merTurnoverString) + (" ");
                    // read merchantHasReminder ? View.VISIBLE : View.GONE
                    remindViewVisibility = (merchantHasReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read (merTurnoverString) + ("|")
                    merTurnoverString = (merTurnoverString) + ("|");
                    // read (merTurnoverString) + (" ")
                    merTurnoverString = (merTurnoverString) + (" ");
                    // read (merTurnoverString) + (" ")
                    merTurnoverString = (merTurnoverString) + (" ");
                }

                // Lead details are read under the wider 0x310 mask because the last-contacted text
                // also depends on the formatter.
                if (merchant != null) {
                    // read merchant.leadDetails
                    leadDetails = merchant.leadDetails;
                }


                if (leadDetails != null) {
                    // read merchant.leadDetails.status
                    leadStatus = leadDetails.status;
                    // read merchant.leadDetails.updatedAt
                    merchantUpdatedAt = leadDetails.updatedAt;
                }


                if (leadStatus != null) {
                    // read merchant.leadDetails.status.equals(@string/onboarded)
                    LeadStatusIsOnBoard = leadStatus.equals(this.merLastContacted.getResources().getString(R.string.onboarded));
                }
            if((dirtyFlags & 0x310L) != 0) {
                if(LeadStatusIsOnBoard) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // Without a formatter, the date part stays null when it is joined to the label below.
            if (onFormatTime != null) {
                // read (onFormatTime.formatTime(merchant.leadDetails.updatedAt))
                merLastContactedOrOnBoardDateTime = onFormatTime.formatTime(merchantUpdatedAt);
            }
                // read LeadStatusIsOnBoard ? @string/onboarded_on : @string/last_contacted
                merLastContactedOrOnBoardOnDateTimeString = this.merLastContacted.getResources().getString((LeadStatusIsOnBoard) ? (R.string.onboarded_on) : (R.string.last_contacted));
                // read (LeadStatusIsOnBoard ? @string/onboarded_on : @string/last_contacted) + ((onFormatTime.formatTime(merchant.leadDetails.updatedAt)))
                merLastContactedOrOnBoardOnDateTimeString = (merLastContactedOrOnBoardOnDateTimeString) + (merLastContactedOrOnBoardDateTime);

            if((dirtyFlags & 0x210L) != 0) {


                    if (leadDetails != null) {
                        // read merchant.leadDetails.tags
                        merchantTags = leadDetails.tags;
                    }


                    // A missing tags array counts as zero tags, the same as an empty one.
                    if (merchantTags != null) {
                        // read merchant.leadDetails.tags.length
                        merchantTagsCount = merchantTags.length;
                    }


                    // read merchant.leadDetails.tags.length > 0
                    merchantHasTags = (merchantTagsCount) > (0);
                    // The tag-row visibility is only needed when there is no reminder (bit
                    // 0x400000), because a reminder forces the cursor view to GONE.
                    if((dirtyFlags & 0x400000L) != 0) {
                        if(merchantHasTags) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x210L) != 0) {
                        if(merchantHasTags) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read merchantHasTags ? @dimen/merchant_acq_margin : @dimen/merchant_acq_margin_zero
                    merNameTopMargin = (merchantHasTags) ? (this.merName.getResources().getDimension(R.dimen.merchant_acq_margin))
                                                : (this.merName.getResources().getDimension(R.dimen.merchant_acq_margin_zero));
                }
        }

        if ((dirtyFlags & 0x2c0L) != 0) {

                // A null capitalize callback leaves the name text null, whatever the name is.
                if (onCapitalize != null) {
                    // read (onCapitalize.capitalize(name))
                    merNameString = onCapitalize.capitalize(name);
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // read !merchantHasTags ? View.GONE : View.VISIBLE
                merchantHasTagsRowVisibility = (!merchantHasTags) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x210L) != 0) {
                // read !merchantHasReminder ? merchantHasTagsRowVisibility : View.GONE
                cursorViewVisibility = (!merchantHasReminder) ? merchantHasTagsRowVisibility : (android.view.View.GONE);
        }


        // Listeners are attached only on a full refresh, because the callback objects are final
        // and read the current listener fields when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.leadItem.setOnClickListener(mCallback8);
            this.merCall.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // The cursor view shows only when there are tags and no reminder, and the reminder
            // image shows only when a remindAt value exists.
            this.mboundView1.setVisibility(cursorViewVisibility);
            this.mboundView2.setVisibility(remindViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merGst, merGstValueString);
            // The dimension chosen from the tag count is applied as top padding of the name view.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.merName, merNameTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merTurnover, merTurnoverString);
            this.merTurnover.setVisibility(merTurnoverViewVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merAddress, address);
        }
        // Shares the 0x310 mask with the block above, so this text is written whenever the
        // merchant, the formatter or a full refresh changes.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merLastContacted, merLastContactedOrOnBoardOnDateTimeString);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merName, merNameString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The listener and merchant are read when the click happens, not when it was
                // bound, so later setter calls take effect without a rebind.
                com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener onCardClicked = mOnCardClicked;
                com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;


                boolean onCardClickedJavaLangObjectNull = (onCardClicked) != (null);
                // A click with no listener set is ignored.
                if (onCardClickedJavaLangObjectNull) {


                    onCardClicked.onClick(merchant);
                }
                break;
            }
            case 2: {
                com.ds.find.main.data.adapters.MerchantTopAdapter.OnClickListener onCallListener = mOnCallListener;
                com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;


                boolean onCallListenerJavaLangObjectNull = (onCallListener) != (null);
                if (onCallListenerJavaLangObjectNull) {


                    // The call listener has the same type as the card listener; only the sourceId
                    // tells the two clicks apart, and both receive the current merchant, which may
                    // be null.
                    onCallListener.onClick(merchant);
                }
                break;
            }
        }
    }
}
