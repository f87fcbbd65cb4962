/*
 * Binds each merchant in a MerchantResp's data list to an inflated reminder card in a
 * RecyclerView. onCreateViewHolder inflates the card binding, and onBindViewHolder hands the
 * merchant at that position to the holder's bind. bind sets the merchant and listeners, a
 * shortened name and type, and an overdue flag. getItemCount reads the size of the same data list,
 * so that list must be non-null. A ParseException from the reminder date is rethrown unchecked, so
 * a malformed remindAt stops binding.
 */
package com.ds.find.main.data.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.databinding.DsMapsItemTodaysReminderCardBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.utils.ItemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TodaysReminderAdapter extends RecyclerView.Adapter<TodaysReminderAdapter.TodaysReminderVH>{
    MerchantResp merchantResp;
    private final OnCapitalize onCapitalize;
    private final OnClickListener onCardClickListener;
    /**
     * Compared as a string against a date formatted "yyyy/MM/dd", so it must use that same pattern
     * for string order to match date order.
     */
    private final String todayDate;

    /**
     * Adapts ItemUtils.removeSnakeCase to OnRemoveSnakeCase through a method reference; one
     * instance is shared by every holder.
     */
    private final OnRemoveSnakeCase removeSnakeCaseListener = ItemUtils::removeSnakeCase;

    public TodaysReminderAdapter(MerchantResp merchantResp, OnCapitalize onCapitalize, OnClickListener onClickListener, String todayDate){
        this.merchantResp = merchantResp;
        this.onCapitalize = onCapitalize;
        this.onCardClickListener = onClickListener;
        this.todayDate = todayDate;
    }

    @NonNull
    @Override
    public TodaysReminderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final DsMapsItemTodaysReminderCardBinding binding = DsMapsItemTodaysReminderCardBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TodaysReminderVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TodaysReminderVH holder, int position) {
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

    public class TodaysReminderVH extends RecyclerView.ViewHolder{
        private final DsMapsItemTodaysReminderCardBinding binding;

        public TodaysReminderVH(@NonNull DsMapsItemTodaysReminderCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MerchantResp.Data merchant) throws ParseException {
            binding.setMerchant(merchant);
            binding.setRemoveSnakeListener(removeSnakeCaseListener);
            binding.setOnCapitalize(onCapitalize);
            binding.setOnCardClicked(onCardClickListener);

            String merName = onCapitalize.capitalize(merchant.name);
            // A name longer than 25 characters becomes its first 22 characters plus "...", so a
            // 30-character name is shown as exactly 25.
            if (merName.length() > 25)
                merName = merName.substring(0, 22) + "...";
            binding.setName(merName);

            String merType = onCapitalize.capitalize(removeSnakeCaseListener.removeSnake(merchant.type));
            // Same cut for the type at a smaller limit: a type longer than 15 characters becomes
            // 12 characters plus "...", for 15 in total.
            if (merType.length() > 15)
                merType = merType.substring(0, 12) + "...";
            binding.setType(merType);

            // The 'Z' is matched as a literal character, so the parsed time is read in the
            // device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date merDate = sdf.parse(merchant.reminderDetails.remindAt);
            // Reset before the check because holders are recycled; otherwise a card could keep the
            // true flag of a merchant bound earlier.
            binding.setDue(false);
            // Due only when today's string sorts after the reminder's day, so a reminder set for
            // yesterday is due and one set for today compares equal and is not.
            if(todayDate.compareTo(simpleDateFormat.format(merDate)) > 0)
                binding.setDue(true);
        }
    }

    /**
     * Turns a raw type string into display text; bound into the card and also used directly by
     * bind.
     */
    public interface OnRemoveSnakeCase{
        String removeSnake(String val);
    }

    public interface OnCapitalize {
        String capitalize(String val);
    }

    /**
     * Bound to the card so that a click reports the merchant it shows.
     */
    public interface OnClickListener {
        void onClick(MerchantResp.Data merchant);
    }
}
