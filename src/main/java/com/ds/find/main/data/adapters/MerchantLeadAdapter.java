/*
 * Binds each MerchantResp.Data entry, in list order, to a lead card. The view holder shortens the
 * name and type text and hands the layout the caller's call, card-click and capitalize callbacks,
 * plus shared snake-case and time formatters. It also hides the call button for leads in the final
 * lead status. The adapter reads merchantResp.data on every count and bind, so changes to that
 * list show once the adapter is notified.
 */
package com.ds.find.main.data.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.databinding.DsMapsItemMerchantLeadCardBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.ui.myMerchants.MyMerchantsFragment;
import com.ds.find.utils.ItemUtils;

public class MerchantLeadAdapter extends RecyclerView.Adapter<MerchantLeadAdapter.MerchantLeadVH> {
    private final OnRemoveSnakeCase removeSnakeCaseListener = ItemUtils::removeSnakeCase;
    private final OnClickListener onCallListener;
    private final OnClickListener onCardClickListener;

    private final OnFormatTime formatTime = ItemUtils::getTimeFormatted;
    MerchantResp merchantResp;
    private final OnCapitalize onCapitalize;

    public MerchantLeadAdapter(MerchantResp merchantResp, OnClickListener onCallListener,
                               OnCapitalize onCapitalize, OnClickListener onCardClickListener) {
        this.merchantResp = merchantResp;
        this.onCallListener = onCallListener;
        this.onCapitalize = onCapitalize;
        this.onCardClickListener = onCardClickListener;
    }

    @Override
    public MerchantLeadVH onCreateViewHolder(ViewGroup parent, int viewType) {
        DsMapsItemMerchantLeadCardBinding binding = DsMapsItemMerchantLeadCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MerchantLeadVH(binding);
    }

    @Override
    public void onBindViewHolder(MerchantLeadVH holder, int position) {
        holder.bind(merchantResp.data.get(position));
    }

    @Override
    public int getItemCount() {
        return merchantResp.data.size();
    }

    public class MerchantLeadVH extends RecyclerView.ViewHolder {
        private final DsMapsItemMerchantLeadCardBinding binding;

        public MerchantLeadVH(@NonNull DsMapsItemMerchantLeadCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MerchantResp.Data data) {
            binding.setMerchant(data);
            String name = data.name;
            // Names longer than 28 characters keep their first 25 plus an ellipsis, so the shown
            // text is at most 28: a 40-character name shows as 28.
            if (name.length() > 28)
                name = name.substring(0, 25) + "...";

            binding.setName(name);
            String type = removeSnakeCaseListener.removeSnake(data.type);
            // The type is shortened only when turn_over_slab is set; then a type of 15 or more
            // characters keeps its first 15 plus an ellipsis, so a 20-character type shows as 18.
            if (data.internalDetails.turn_over_slab != null && type.length() >= 15)
                binding.setType(type.substring(0, 15) + "...");
            else
                binding.setType(type);

            binding.setRemoveSnakeListener(removeSnakeCaseListener);
            binding.setOnCallListener(onCallListener);
            binding.setOnCapitalize(onCapitalize);
            binding.setOnFormatTime(formatTime);
            binding.setOnCardClicked(onCardClickListener);
            // The call button is hidden when the lead's status equals the last entry of
            // MyMerchantsFragment.leadTypes; status must be non-null, since equals is called on
            // it.
            binding.merCall.setVisibility(data.leadDetails.status.equals(MyMerchantsFragment.leadTypes[MyMerchantsFragment.leadTypes.length - 1]) ? View.GONE : View.VISIBLE);
            // The call label's paint gets a shader from ItemUtils, sized from this label's text
            // size, so the label's glyphs are filled by that shader.
            binding.merCallTv.getPaint().setShader(ItemUtils.getShader(binding.merCallTv.getTextSize(), binding.getRoot().getContext()));
        }


    }

    public interface OnCapitalize {
        String capitalize(String text);
    }

    public interface OnFormatTime {
        String formatTime(String time);
    }

    public interface OnClickListener {
        void onClick(MerchantResp.Data data);
    }

    public interface OnRemoveSnakeCase {
        String removeSnake(String text);
    }
}
