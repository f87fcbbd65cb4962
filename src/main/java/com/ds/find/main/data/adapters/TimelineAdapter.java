/*
 * Renders a merchant's timeline events as a vertical list. Each row draws part of a connecting
 * line and a dot, and shows the event's date, time and message. Position decides the decoration:
 * only the first row shows the top segment and a tinted dot, and only the last row hides the line
 * below. Timestamps are parsed from a fixed pattern and formatted into day-month and 12-hour time.
 * A message followed by a comment shows its first line in bold. A parse failure is reported as a
 * toast rather than thrown.
 */
package com.ds.find.main.data.adapters;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.R;
import com.ds.find.databinding.DsMapsItemTimelineBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.utils.ItemUtils;
import com.ds.find.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineVH> {
    MerchantResp.TimelineDetails[] timelineDetails;
    private final OnRemoveSnakeCase removeSnakeCaseListener = ItemUtils::removeSnakeCase;

    public TimelineAdapter(MerchantResp.TimelineDetails[] timelineDetails) {
        this.timelineDetails = timelineDetails;
    }

    @Override
    public TimelineVH onCreateViewHolder(ViewGroup parent, int viewType) {
        DsMapsItemTimelineBinding binding = DsMapsItemTimelineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TimelineVH(binding);
    }

    @Override
    public void onBindViewHolder(TimelineVH holder, int position) {
        try {
            holder.bind(timelineDetails[position], position);
        } catch (ParseException e) {
            // The row keeps whatever bind had set before the failing parse, such as the timeline
            // data and line visibility.
            ToastUtils.showLong(holder.binding.getRoot().getContext(), e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return timelineDetails.length;
    }

    public class TimelineVH extends RecyclerView.ViewHolder {
        private final DsMapsItemTimelineBinding binding;

        public TimelineVH(@NonNull DsMapsItemTimelineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MerchantResp.TimelineDetails data, int position) throws ParseException {
            binding.setTimeline(data);

            // The parse pattern matches 'Z' as a literal letter, so timestamps are read in the
            // device's default time zone; sdf1 is not used by this bind.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    sdf1 = new SimpleDateFormat("yyyy/MM/dd"),
                    sdf2 = new SimpleDateFormat("dd MMM"),
                    sdf3 = new SimpleDateFormat("hh:mm a");

            // A recycled holder may come from another position, so each state is set both ways.
            if (position == 0) {
                binding.topLine.setVisibility(View.VISIBLE);
                // MULTIPLY with black darkens the dot on the first row only.
                binding.imageCircle.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black), PorterDuff.Mode.MULTIPLY);
            } else {
                binding.topLine.setVisibility(View.INVISIBLE);
                binding.imageCircle.clearColorFilter();
            }
            // Hiding the line below the last row ends the timeline at its final event; with one
            // item, that row both shows the top segment and hides the bottom line.
            binding.line.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            Date date = sdf.parse(data.timestamp);

            if (date == null) {
                throw new AssertionError();
            }
            // timestamp is shifted by +5:30 before display
            binding.setDate(sdf2.format(date.getTime() + (5 * 60 * 60 * 1000) + (30 * 60 * 1000)));
            // Adding 19,800,000 ms (18,000,000 for five hours plus 1,800,000 for thirty minutes)
            // moves the instant before formatting; the time uses a 12-hour clock with an AM or PM
            // marker.
            binding.setTime(sdf3.format(date.getTime() + (5 * 60 * 60 * 1000) + (30 * 60 * 1000)));

            // Reminder and old reminder dates are formatted as day and short month without that
            // shift, and each field is set only when its value is present.
            if (data.eventDetails.remindAt != null) {
                date = sdf.parse(data.eventDetails.remindAt);
                binding.setRemindDate(sdf2.format(date.getTime()));
            }

            if (data.eventDetails.oldRemindAt != null) {
                date = sdf.parse(data.eventDetails.oldRemindAt);
                binding.setOldDate(sdf2.format(date.getTime()));
            }

            if (data.eventDetails.message != null) {
                // Every literal "($)" is removed; a comment that is neither null nor empty is
                // added on a new line.
                String msg = data.eventDetails.message.replace("($)", "");
                if (data.eventDetails.comment != null && !data.eventDetails.comment.equals(""))
                    msg += ("\n" + data.eventDetails.comment);

                binding.setMessage(msg);

                // bold the first line when a comment follows the message
                if (msg.contains("\n")) {
                    // The bold span runs from index 0 up to, not including, the first newline: for
                    // "Called\nNo answer" it covers the 6 characters of "Called". A newline
                    // already inside the message also triggers this, without any comment.
                    int spanPosition = 0, spanLength = msg.indexOf("\n") + spanPosition;
                    SpannableStringBuilder fancySentence = new SpannableStringBuilder(msg);

                    fancySentence.setSpan(new StyleSpan(Typeface.BOLD), spanPosition, spanLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The styled text is set straight on the view after the plain message was
                    // handed to the binding.
                    binding.messageTv.setText(fancySentence);
                }
            }
        }
    }

    public interface OnRemoveSnakeCase {
        String removeSnake(String format);
    }

    public interface OnCapitalize {
        String capitalize(String format);
    }
}
