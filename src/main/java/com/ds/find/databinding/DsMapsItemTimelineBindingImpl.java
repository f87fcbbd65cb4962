/*
 * Binds a timeline row layout from six variables: a reminder date, a date, an old date, a message,
 * a time and a TimelineDetails object. Each variable arrives through setVariable or a typed
 * setter, which records one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock, derives texts and visibilities from the stored
 * values, and writes only to views whose inputs are marked dirty. The timeline object drives most
 * of the visibility, since the presence of eventDetails.oldRemindAt, remindAt and message decides
 * which date, arrow, bordered area and time views show. Bit 0x40 means refresh everything and is
 * part of every mask that guards a view write.
 */
package com.ds.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.find.R;

public class DsMapsItemTimelineBindingImpl extends DsMapsItemTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The line, top line and circle image are found by id and kept at slots 11, 12 and 13 of
        // the bindings array, where the private constructor reads them back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.top_line, 12);
        sViewsWithIds.put(R.id.image_circle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The row at slot 4 has no public field in the base call; its visibility follows
     * timeline.eventDetails.remindAt.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public DsMapsItemTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indexes 0 to 13, which covers the highest slot, 13, used in
        // sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DsMapsItemTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable objects are tracked and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.arrowDate.setTag(null);
        this.borderedArea.setTag(null);
        this.dateTv.setTag(null);
        this.event.setTag(null);
        // Slots 0 and 4 are cast here instead of being passed to super, and are stored in this
        // class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.messageTv.setTag(null);
        this.reminderOriginalDate.setTag(null);
        this.reminderUpdateDate.setTag(null);
        this.timeEvent.setTag(null);
        this.timeMessage.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings fills every view, even if no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a setter or from invalidateAll, counts as pending; only
        // executeBindings resets the mask to zero.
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
        if (23 == variableId) {
            setRemindDate((String) variable);
        }
        else if (4 == variableId) {
            setDate((String) variable);
        }
        else if (13 == variableId) {
            setOldDate((String) variable);
        }
        else if (10 == variableId) {
            setMessage((String) variable);
        }
        else if (32 == variableId) {
            setTime((String) variable);
        }
        else if (33 == variableId) {
            setTimeline((com.ds.find.main.data.models.merchants.MerchantResp.TimelineDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own bit under the lock,
     * announce the change under the same id that setVariable matches, then request a rebind. The
     * bits are 0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20 for date, oldDate, message, time and
     * timeline.
     */
    public void setRemindDate(@Nullable String RemindDate) {
        this.mRemindDate = RemindDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOldDate(@Nullable String OldDate) {
        this.mOldDate = OldDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * One bit, 0x20, covers the whole object, so changes made inside an already set
     * TimelineDetails are not seen until this setter or invalidateAll runs again.
     */
    public void setTimeline(@Nullable com.ds.find.main.data.models.merchants.MerchantResp.TimelineDetails Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs while views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one snapshot of
        // values.
        java.lang.String remindDate = mRemindDate;
        java.lang.String date = mDate;
        java.lang.String oldDate = mOldDate;
        java.lang.String message = mMessage;
        java.lang.String time = mTime;
        com.ds.find.main.data.models.merchants.MerchantResp.TimelineDetails timeline = mTimeline;
        int messageTvVisibility = 0;
        boolean messageNotNull = false;
        com.ds.find.main.data.models.merchants.MerchantResp.EventDetails timelineEventDetails = null;
        java.lang.String timelineEventDetailsOldRemindAt = null;
        java.lang.String timelineEventDetailsRemindAt = null;
        java.lang.String timelineEventDetailsTitle = null;
        java.lang.String timelineEventDetailsMessage = null;
        boolean timelineEventDetailsOldRemindAtNotNull = false;
        boolean timelineEventDetailsRemindAtNotNull = false;
        boolean timelineEventDetailsMessageNotNull = false;
        boolean remindAtOrMessageNotNull = false;
        int oldRemindAtVisibility = 0;
        int remindAtVisibility = 0;
        int borderedAreaVisibility = 0;
        int timeEventVisibility = 0;

        // 0x48 is the message bit plus the invalidate-all bit; messageTv becomes VISIBLE only for
        // a non-null message, otherwise GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                // read message != null
                messageNotNull = (message) != (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(messageNotNull) {
                        // Bits above 0x40 live only in the local copy and record which branch a
                        // condition took; of these, only 0x20000 (remindAt was null) is tested
                        // again below.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read message != null ? View.VISIBLE : View.GONE
                messageTvVisibility = ((messageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null timeline or null eventDetails leaves every derived string null, so the
        // oldRemindAt and remindAt views become GONE and the event title is cleared.
        if ((dirtyFlags & 0x60L) != 0) {

            if (timeline != null) {
                // read timeline.eventDetails
                timelineEventDetails = timeline.eventDetails;
            }


            if (timelineEventDetails != null) {
                // read timeline.eventDetails.oldRemindAt
                timelineEventDetailsOldRemindAt = timelineEventDetails.oldRemindAt;
                // read timeline.eventDetails.remindAt
                timelineEventDetailsRemindAt = timelineEventDetails.remindAt;
                // read timeline.eventDetails.title
                timelineEventDetailsTitle = timelineEventDetails.title;
            }


                // read timeline.eventDetails.oldRemindAt != null
                timelineEventDetailsOldRemindAtNotNull = (timelineEventDetailsOldRemindAt) != (null);
                // read timeline.eventDetails.remindAt != null
                timelineEventDetailsRemindAtNotNull = (timelineEventDetailsRemindAt) != (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(timelineEventDetailsOldRemindAtNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(timelineEventDetailsRemindAtNotNull) {
                        dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                }
            }


                // read timeline.eventDetails.oldRemindAt != null ? View.VISIBLE : View.GONE
                oldRemindAtVisibility = ((timelineEventDetailsOldRemindAtNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read timeline.eventDetails.remindAt != null ? View.VISIBLE : View.GONE
                remindAtVisibility = ((timelineEventDetailsRemindAtNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the event message is only needed when remindAt is null
        if ((dirtyFlags & 0x20000L) != 0) {

                // timelineEventDetails is null when the timeline or its eventDetails is null,
                // which gives a null message and a false not-null flag.
                if (timelineEventDetails != null) {
                        // read timeline.eventDetails.message
                        timelineEventDetailsMessage = timelineEventDetails.message;
                }


                // read timeline.eventDetails.message != null
                timelineEventDetailsMessageNotNull = (timelineEventDetailsMessage) != (null);
        }

        // A non-null remindAt gives true without looking at message. Example: remindAt null and
        // message "Call back" gives true, so borderedArea is VISIBLE and timeEvent is GONE. With
        // both null the result is false and the two visibilities swap.
        if ((dirtyFlags & 0x60L) != 0) {

                // read timeline.eventDetails.remindAt != null ? true : timeline.eventDetails.message != null
                remindAtOrMessageNotNull = ((timelineEventDetailsRemindAtNotNull) ? (true) : (timelineEventDetailsMessageNotNull));
            if((dirtyFlags & 0x60L) != 0) {
                if(remindAtOrMessageNotNull) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                }
            }


                // borderedArea and timeEvent always receive opposite visibilities.
                borderedAreaVisibility = ((remindAtOrMessageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                timeEventVisibility = ((remindAtOrMessageNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // arrowDate and reminderOriginalDate share the oldRemindAt visibility, while mboundView4
        // follows remindAt; the event title comes from the same eventDetails read.
        if ((dirtyFlags & 0x60L) != 0) {

            this.arrowDate.setVisibility(oldRemindAtVisibility);
            this.borderedArea.setVisibility(borderedAreaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.event, timelineEventDetailsTitle);
            this.mboundView4.setVisibility(remindAtVisibility);
            this.reminderOriginalDate.setVisibility(oldRemindAtVisibility);
            this.timeEvent.setVisibility(timeEventVisibility);
        }
        // Only the date bit 0x2 or invalidate-all rewrites dateTv.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, date);
        }
        // Both the text and the visibility of messageTv come from the message variable, not from
        // eventDetails.message.
        if ((dirtyFlags & 0x48L) != 0) {

            this.messageTv.setVisibility(messageTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, message);
        }
        // The text comes from the oldDate variable, while the visibility of the same view was set
        // above from timeline.eventDetails.oldRemindAt.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderOriginalDate, oldDate);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderUpdateDate, remindDate);
        }
        // The same time value is written to both timeEvent and timeMessage.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEvent, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeMessage, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
