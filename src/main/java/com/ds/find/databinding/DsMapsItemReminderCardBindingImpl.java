/*
 * Binds the reminder card's variables to its views by tracking changes in the bit mask
 * mDirtyFlags. Each tracked setter stores its value, sets its bit under the object's lock,
 * notifies the property id and requests a rebind. executeBindings then takes and clears the mask
 * and updates only the views whose mask matches. Clicks on the card and on the done area reach
 * _internalCallbackOnClick through two callback objects with source ids 1 and 2, which forward the
 * current merchant to the matching listener.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;

public class DsMapsItemReminderCardBindingImpl extends DsMapsItemReminderCardBinding implements com.ds.find.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds lists the three views that carry only an id, placing them
     * at slots 7, 8 and 9 of the bindings array, after the tagged views in slots 0 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reminder_contraint, 7);
        sViewsWithIds.put(R.id.reminder_llc, 8);
        sViewsWithIds.put(R.id.reminder_done_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Wired to leadItem with source id 1, while mCallback5 goes to reminderDone with source id 2,
     * matching the cases in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public DsMapsItemReminderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a ten-slot array, one slot per view
        // the binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order fixes which view each superclass field gets: slot 0 is the card itself
     * (leadItem), slot 1 is the text view kept here as mboundView1, and the remaining slots go to
     * the other fields as cast below.
     */
    private DsMapsItemReminderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags the layout places on bound views, now that mapBindings has found
        // them.
        this.day.setTag(null);
        this.leadItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.merName.setTag(null);
        this.monthTv.setTag(null);
        this.reminderDone.setTag(null);
        this.reminderNote.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ds.find.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ds.find.generated.callback.OnClickListener(this, 2);
        // Schedules a full first pass so every text, the visibility and both click listeners are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 is part of every mask tested in
                // executeBindings, so this one bit already forces every view update.
                mDirtyFlags = 0x400L;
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
            setOnCardClicked((com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setRemoveSnakeListener((com.ds.find.main.data.adapters.ReminderAdapter.OnRemoveSnakeCase) variable);
        }
        else if (4 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setOnCapitalize((com.ds.find.main.data.adapters.ReminderAdapter.OnCapitalize) variable);
        }
        else if (6 == variableId) {
            setDue((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setOnDoneClicked((com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setMerchant((com.ds.find.main.data.models.merchants.MerchantResp.Data) variable);
        }
        else if (10 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setMonth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCardClicked(@Nullable com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener OnCardClicked) {
        this.mOnCardClicked = OnCardClicked;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings; the new listener takes effect because
            // _internalCallbackOnClick reads mOnCardClicked at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRemoveSnakeListener(@Nullable com.ds.find.main.data.adapters.ReminderAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        // Only stored: no dirty bit, no property notification and no rebind, and executeBindings
        // never reads it.
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnCapitalize(@Nullable com.ds.find.main.data.adapters.ReminderAdapter.OnCapitalize OnCapitalize) {
        this.mOnCapitalize = OnCapitalize;
    }
    @Override
    public void setDue(boolean Due) {
        this.mDue = Due;
        synchronized(this) {
            // Bit 0x20 is tested through mask 0x420, which updates the visibility of mboundView1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnDoneClicked(@Nullable com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener OnDoneClicked) {
        this.mOnDoneClicked = OnDoneClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable com.ds.find.main.data.models.merchants.MerchantResp.Data Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            // Bit 0x80 is in no executeBindings mask; the merchant is read when a click arrives
            // and passed to the listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable java.lang.String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them under the same lock the setters use, so a setter
        // that runs during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onCardClicked
        com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener onCardClicked = mOnCardClicked;
        // name
        java.lang.String name = mName;
        // date
        java.lang.String date = mDate;
        // due
        boolean due = mDue;
        // onDoneClicked
        com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener onDoneClicked = mOnDoneClicked;
        // merchant
        com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
        // message
        java.lang.String message = mMessage;
        // Stays 0 unless the due mask matches, and is only applied under that same mask.
        int dueViewVISIBLEViewGONE = 0;
        // month
        java.lang.String month = mMonth;
        // Example: setDue(false) sets 0x20, and 0x20 & 0x420 is nonzero, so the value becomes
        // View.GONE; the 0x800 or 0x1000 bit added to the local copy is not tested afterwards.
        if ((dirtyFlags & 0x420L) != 0) {
            if ((dirtyFlags & 0x420L) != 0) {
                if (due) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read due ? View.VISIBLE : View.GONE
            dueViewVISIBLEViewGONE = ((due) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each mask pairs one variable bit with 0x400: here date (0x8) goes to day, and below name
        // (0x2) goes to merName, month (0x200) to monthTv and message (0x100) to reminderNote.
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, date);
        }
        // Only a full invalidation attaches the click listeners; the same two callback objects
        // stay attached, and later listener changes need no rebinding.
        if ((dirtyFlags & 0x400L) != 0) {
            this.leadItem.setOnClickListener(mCallback4);
            this.reminderDone.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView1.setVisibility(dueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merName, name);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTv, month);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderNote, message);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onCardClicked
                com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener onCardClicked = mOnCardClicked;
                // merchant
                com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
                // onCardClicked != null
                boolean onCardClickedJavaLangObjectNull = false;



                // With no listener the click is dropped; the merchant is passed as is, possibly
                // null.
                onCardClickedJavaLangObjectNull = (onCardClicked) != (null);
                if (onCardClickedJavaLangObjectNull) {


                    onCardClicked.onClick(merchant);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onDoneClicked
                com.ds.find.main.data.adapters.ReminderAdapter.OnClickListener onDoneClicked = mOnDoneClicked;
                // merchant
                com.ds.find.main.data.models.merchants.MerchantResp.Data merchant = mMerchant;
                // onDoneClicked != null
                boolean onDoneClickedJavaLangObjectNull = false;



                onDoneClickedJavaLangObjectNull = (onDoneClicked) != (null);
                if (onDoneClickedJavaLangObjectNull) {


                    onDoneClicked.onClick(merchant);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
