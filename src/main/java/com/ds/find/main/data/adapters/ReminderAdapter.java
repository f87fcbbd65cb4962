/*
 * Binds each MerchantResp.Data entry, in list order, to a reminder card. The card shows a
 * capitalized, cut name and message and the reminder's day and short month. It is flagged as due
 * when the reminder falls on a day before todayDate. The layout gets the done, card-click and
 * capitalize callbacks and the shared snake-case remover. A reminder time that cannot be parsed
 * makes onBindViewHolder throw a RuntimeException.
 */
package com.ds.find.main.data.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.databinding.DsMapsItemReminderCardBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.utils.ItemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderVH> {
    private final OnRemoveSnakeCase removeSnakeCaseListener = ItemUtils::removeSnakeCase;
    private final OnFormatTime formatTime = ItemUtils::getTimeFormatted;
    private final OnClickListener onCardClickListener, onDoneListener;
    private final String todayDate;
    MerchantResp merchantResp;
    private final OnCapitalize onCapitalize;

    /**
     * todayDate must be a yyyy/MM/dd string, since it is compared as text with reminder days in
     * that form.
     */
    public ReminderAdapter(MerchantResp merchantResp, OnClickListener onDoneListener,
                           OnCapitalize onCapitalize, OnClickListener onCardClickListener,
                           String todayDate) {
        this.merchantResp = merchantResp;
        this.onDoneListener = onDoneListener;
        this.onCapitalize = onCapitalize;
        this.onCardClickListener = onCardClickListener;
        this.todayDate = todayDate;
    }

    @Override
    public ReminderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        DsMapsItemReminderCardBinding binding = DsMapsItemReminderCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReminderVH(binding);
    }

    @Override
    public void onBindViewHolder(ReminderVH holder, int position) {
        // bind declares ParseException; it is rethrown unchecked, so a malformed remindAt ends the
        // bind with a RuntimeException instead of showing a card.
        try {
            holder.bind(merchantResp.data.get(position));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return merchantResp.data.size();
    }

    public class ReminderVH extends RecyclerView.ViewHolder {
        private final DsMapsItemReminderCardBinding binding;

        public ReminderVH(@NonNull DsMapsItemReminderCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MerchantResp.Data data) throws ParseException {
            binding.setMerchant(data);
            binding.setRemoveSnakeListener(removeSnakeCaseListener);
            binding.setOnCapitalize(onCapitalize);
            binding.setOnCardClicked(onCardClickListener);
            binding.setOnDoneClicked(onDoneListener);

            // Capitalizing happens before cutting, so the limit counts the capitalized text: over
            // 25 characters keeps 22 plus an ellipsis.
            String name = onCapitalize.capitalize(data.name);
            if (name.length() > 25)
                name = name.substring(0, 22) + "...";

            binding.setName(name);
            String message = onCapitalize.capitalize(data.reminderDetails.message);
            // Messages longer than 35 characters keep 32 plus an ellipsis, so a 50-character
            // message shows as 35.
            if (message.length() > 35) message = message.substring(0, 32) + "...";
            binding.setMessage(message);

            // Quoted 'T' and 'Z' are matched as literal letters, so the timestamp is read in the
            // device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    sdf1 = new SimpleDateFormat("yyyy/MM/dd");

            Date date = sdf.parse(data.reminderDetails.remindAt);
            // Due is reset first because holders are reused. Both sides are fixed-width,
            // zero-padded yyyy/MM/dd text, so string order matches date order: an earlier day
            // sorts lower and makes the comparison positive, while a reminder on today's date
            // compares equal and is not due.
            binding.setDue(false);
            if (todayDate.compareTo(sdf1.format(date)) > 0) binding.setDue(true);

            SimpleDateFormat sdf2 = new SimpleDateFormat("dd"),
                    sdf3 = new SimpleDateFormat("MMM");

            // Day is shown as two digits and month as its short name in the default locale.
            binding.setDate(sdf2.format(date));
            binding.setMonth(sdf3.format(date));
            // The done label's paint gets an ItemUtils shader built from its text size, as on the
            // merchant cards' call label.
            binding.reminderDoneTv.getPaint().setShader(ItemUtils.getShader(binding.reminderDoneTv.getTextSize(), binding.getRoot().getContext()));
        }
    }

    public interface OnClickListener {
        void onClick(MerchantResp.Data data);
    }

    public interface OnCapitalize {
        String capitalize(String text);
    }

    public interface OnRemoveSnakeCase {
        String removeSnake(String text);
    }

    public interface OnFormatTime {
        String formatTime(String time);
    }
}
