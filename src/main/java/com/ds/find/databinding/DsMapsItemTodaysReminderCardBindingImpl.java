/*
 * Implements the reminder card binding. Setters store a value and set a dirty bit, and
 * executeBindings turns the pending bits into updates for the name, type, last contacted text and
 * due label. A click on the card goes through mCallback1 back into _internalCallbackOnClick, which
 * reads the current listener and merchant at click time, so changing them needs no rebind. Bit
 * 0x80 means refresh everything and is set by invalidateAll, including the call from the
 * constructor. The click listener is attached only on passes where 0x80 is set.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;

public class DsMapsItemTodaysReminderCardBindingImpl extends DsMapsItemTodaysReminderCardBinding implements com.ds.find.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // reminder_contraint, grp_ll and next_arrow are found by id and kept at slots 5, 6 and 7
        // of the 8-slot bindings array.
        sViewsWithIds.put(R.id.reminder_contraint, 5);
        sViewsWithIds.put(R.id.grp_ll, 6);
        sViewsWithIds.put(R.id.next_arrow, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DsMapsItemTodaysReminderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DsMapsItemTodaysReminderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.lastActivityTv.setTag(null);
        this.leadItem.setTag(null);
        // The TextView at slot 1 is held only here; its visibility follows the due flag.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.merName.setTag(null);
        this.merType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ds.find.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        if (16 == variableId) {
            setOnCardClicked((com.ds.find.main.data.adapters.TodaysReminderAdapter.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setMerchant((com.ds.find.main.data.models.merchants.MerchantResp.Data) variable);
        }
        else if (12 == variableId) {
            setName((String) variable);
        }
        else if (25 == variableId) {
            setRemoveSnakeListener((com.ds.find.main.data.adapters.TodaysReminderAdapter.OnRemoveSnakeCase) variable);
        }
        else if (15 == variableId) {
            setOnCapitalize((com.ds.find.main.data.adapters.TodaysReminderAdapter.OnCapitalize) variable);
        }
        else if (35 == variableId) {
            setType((String) variable);
        }
        else if (6 == variableId) {
            setDue((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are 0x1 for onCardClicked, 0x2 for merchant, 0x4 for name, 0x20 for type and 0x40
     * for due. Bit 0x1 appears in no mask in executeBindings, since the click path reads
     * mOnCardClicked directly.
     */
    public void setOnCardClicked(@Nullable com.ds.find.main.data.adapters.TodaysReminderAdapter.OnClickListener OnCardClicked) {
        this.mOnCardClicked = OnCardClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMerchant(@Nullable com.ds.find.main.data.models.merchants.MerchantResp.Data Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the listener: it sets no bit, sends no change notice and requests no rebind, and
     * executeBindings never reads it.
     */
    public void setRemoveSnakeListener(@Nullable com.ds.find.main.data.adapters.TodaysReminderAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }
    /**
     * Like setRemoveSnakeListener, the value is kept for getOnCapitalize but is not marked dirty.
     */
    public void setOnCapitalize(@Nullable com.ds.find.main.data.adapters.TodaysReminderAdapter.OnCapitalize OnCapitalize) {
        this.mOnCapitalize = OnCapitalize;
    }
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setDue(boolean Due) {
        this.mDue = Due;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean due = mDue;
        com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
        java.lang.String name = mName;
        java.lang.String type = mType;
        java.lang.String merchantReminderDetailsLastContacted = null;
        int dueVISIBLEGONE = 0;
        com.ds.find.main.data.models.merchants.MerchantResp.ReminderDetails merchantReminderDetails = null;

        // 0xc0 is the due bit plus invalidate-all. For example, setDue(false) makes mboundView1
        // GONE and setDue(true) makes it VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                if(due) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read due ? View.VISIBLE : View.GONE
                dueVISIBLEGONE = ((due) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null merchant or null reminderDetails leaves lastContacted null, which clears the text
        // of lastActivityTv.
        if ((dirtyFlags & 0x82L) != 0) {

                if (merchant != null) {
                        // read merchant.reminderDetails
                        merchantReminderDetails = merchant.reminderDetails;
                }


                if (merchantReminderDetails != null) {
                        // read merchant.reminderDetails.lastContacted
                        merchantReminderDetailsLastContacted = merchantReminderDetails.lastContacted;
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastActivityTv, merchantReminderDetailsLastContacted);
        }
        // The same callback object is reused every time, so it is only attached again on an
        // invalidate-all pass.
        if ((dirtyFlags & 0x80L) != 0) {

            this.leadItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setVisibility(dueVISIBLEGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merName, name);
        }
        // 0xa0 pairs the type bit 0x20 with invalidate-all.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merType, type);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the listener and merchant when the click happens. With no listener the click is
        // ignored; a null merchant is passed on unchanged.
        com.ds.find.main.data.adapters.TodaysReminderAdapter.OnClickListener onCardClicked = mOnCardClicked;
        com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
        boolean onCardClickedNotNull = (onCardClicked) != (null);
        if (onCardClickedNotNull) {
            onCardClicked.onClick(merchant);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
