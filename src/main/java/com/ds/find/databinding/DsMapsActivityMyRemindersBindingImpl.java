/*
 * Turns the two reminder counts into visibility on the reminders screen. setTodayCount and
 * setUpcomingCount store a count, set their own dirty bit and request a rebind; the other three
 * setters only store. executeBindings snapshots the dirty word and shows today's label and list
 * only when todayCount is positive. It shows the upcoming pair only when upcomingCount is
 * positive, and the empty-reminder layout only when both counts are exactly zero. The constructor
 * marks everything invalid so the first pass sets all five views.
 */
package com.ds.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.R;
import com.ds.find.main.data.adapters.ReminderAdapter;
import com.ds.find.main.data.models.merchants.MerchantResp;

import pl.droidsonroids.gif.GifImageView;

public class DsMapsActivityMyRemindersBindingImpl extends DsMapsActivityMyRemindersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 12 hold views found by id. Slots 1 to 5 hold the views whose visibility is bound
     * and are found through binding tags, and slot 0 is the root. The constructor casts by these
     * same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nested_leads_scroll, 6);
        sViewsWithIds.put(R.id.reminder_header_cl, 7);
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.mer_name_rl, 9);
        sViewsWithIds.put(R.id.my_reminders_tv, 10);
        sViewsWithIds.put(R.id.reminder_message_tv, 11);
        sViewsWithIds.put(R.id.emplty_gif, 12);
    }

    // views
    private final ConstraintLayout mboundView0;
    // set bits mark bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public DsMapsActivityMyRemindersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DsMapsActivityMyRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (GifImageView) bindings[12]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (NestedScrollView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        // Clears the binding tags that were used to locate the five bound views and the root.
        this.emptyReminderRl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayLabel.setTag(null);
        this.todaysRemindersRv.setTag(null);
        this.upcomingLabel.setTag(null);
        this.upcomingRemindersRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit. It is part of the masks 0x24, 0x28 and 0x2c, so
            // every visibility is recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 25, 9, 36, 34 and 26 are accepted, and any other id returns false. The counts
        // and the flag are unboxed, so passing null for id 36, 34 or 26 throws.
        boolean variableSet = true;
        if (25 == variableId) {
            setRemoveSnakeListener((ReminderAdapter.OnRemoveSnakeCase) variable);
        } else if (9 == variableId) {
            setMerchant((MerchantResp.Data) variable);
        } else if (36 == variableId) {
            setUpcomingCount((int) variable);
        } else if (34 == variableId) {
            setTodayCount((int) variable);
        } else if (26 == variableId) {
            setShow((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRemoveSnakeListener(@Nullable ReminderAdapter.OnRemoveSnakeCase RemoveSnakeListener) {
        // Stored only: no dirty bit is set, and executeBindings does not read it.
        this.mRemoveSnakeListener = RemoveSnakeListener;
    }

    @Override
    public void setMerchant(@Nullable MerchantResp.Data Merchant) {
        this.mMerchant = Merchant;
    }

    @Override
    public void setUpcomingCount(int UpcomingCount) {
        this.mUpcomingCount = UpcomingCount;
        synchronized (this) {
            // Bit 0x4 marks upcomingCount as changed. executeBindings tests it through both 0x24
            // and 0x2c, so the upcoming section and the empty view are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setTodayCount(int TodayCount) {
        this.mTodayCount = TodayCount;
        synchronized (this) {
            // Bit 0x8 marks todayCount as changed. It is tested through 0x28 for today's section
            // and 0x2c for the empty view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setShow(boolean Show) {
        // Only stored; executeBindings never reads mShow, so this leaves every view unchanged.
        this.mShow = Show;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a count set during the pass marks the next
            // pass rather than being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyReminderRlAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse = 0;
        int todayLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse = 0;
        int upcomingLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse = 0;
        boolean todayCountZero = false;
        boolean upcomingCountZero = false;
        int upcomingCount = mUpcomingCount;
        int todayCount = mTodayCount;

        // 0x24 is upcomingCount's bit or invalidate-all. For example, upcomingCount 3 gives
        // View.VISIBLE, while 0 or a negative value gives View.GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            // read upcomingCount > 0
            boolean upcomingCountGreaterThanZero = (upcomingCount) > (0);
            if ((dirtyFlags & 0x24L) != 0) {
                if (upcomingCountGreaterThanZero) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read upcomingCount > 0 ? View.VISIBLE : View.GONE
            upcomingLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse = upcomingCountGreaterThanZero ? View.VISIBLE : View.GONE;
        }
        // 0x2c covers either count and invalidate-all. todayCountZero is needed whenever the empty
        // view may change, even when only upcomingCount moved. Today's own visibility (0x28) is
        // computed only when todayCount changed or all bindings are invalid.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                // read todayCount > 0
                boolean todayCountGreaterThanZero = (todayCount) > (0);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (todayCountGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read todayCount > 0 ? View.VISIBLE : View.GONE
                todayLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse = todayCountGreaterThanZero ? View.VISIBLE : View.GONE;
            }

            // read todayCount == 0
            todayCountZero = (todayCount) == (0);
            if ((dirtyFlags & 0x2cL) != 0) {
                if (todayCountZero) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Branch bit 0x2000 is set in the local word only when todayCount is zero, so
        // upcomingCount is compared only when the result can matter.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read upcomingCount == 0
            upcomingCountZero = (upcomingCount) == (0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // read todayCountZero ? upcomingCountZero : false
            boolean emptyReminder = todayCountZero ? upcomingCountZero : false;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (emptyReminder) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read emptyReminder ? View.VISIBLE : View.GONE
            emptyReminderRlAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse = emptyReminder ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            this.emptyReminderRl.setVisibility(emptyReminderRlAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse);
        }
        // Today's label and list always share one visibility value, as do the upcoming pair below.
        if ((dirtyFlags & 0x28L) != 0) {
            this.todayLabel.setVisibility(todayLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse);
            this.todaysRemindersRv.setVisibility(todayLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.upcomingLabel.setVisibility(upcomingLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse);
            this.upcomingRemindersRv.setVisibility(upcomingLabelAndroidVisibilityVisibleGoneBooleanTrueViewGoneBooleanFalse);
        }
    }
}
