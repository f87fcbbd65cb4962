/*
 * Binds each MerchantResp.Data entry, in list order, to a top merchant card. Name, address and
 * type are cut to fixed lengths before they reach the layout. The layout also gets the caller's
 * call, card-click and capitalize callbacks and shared snake-case and time formatters. The call
 * button is hidden for leads whose status is the last lead type. Counts and binds read
 * merchantResp.data directly, so the list must stay in step with the notifications the adapter
 * receives.
 */
package com.ds.find.main.data.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.databinding.DsMapsItemMerchantTopCardBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.ui.myMerchants.MyMerchantsFragment;
import com.ds.find.utils.ItemUtils;

public class MerchantTopAdapter extends RecyclerView.Adapter<MerchantTopAdapter.MerchantLeadVH> {
    private final OnRemoveSnakeCase removeSnakeCaseListener = ItemUtils::removeSnakeCase;
    private final OnClickListener onCallListener;
    private final OnClickListener onCardClickListener;
    private final OnFormatTime formatTime = ItemUtils::getTimeFormatted;
    MerchantResp merchantResp;
    private final OnCapitalize onCapitalize;

    public MerchantTopAdapter(MerchantResp merchantResp, OnClickListener onCallListener,
                              OnCapitalize onCapitalize, OnClickListener onCardClickListener) {
        this.merchantResp = merchantResp;
        this.onCallListener = onCallListener;
        this.onCapitalize = onCapitalize;
        this.onCardClickListener = onCardClickListener;
    }

    @Override
    public MerchantLeadVH onCreateViewHolder(ViewGroup parent, int viewType) {
        DsMapsItemMerchantTopCardBinding binding = DsMapsItemMerchantTopCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
        private final DsMapsItemMerchantTopCardBinding binding;

        public MerchantLeadVH(@NonNull DsMapsItemMerchantTopCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MerchantResp.Data data) {
            binding.setMerchant(data);
            String name = data.name;
            // This card allows shorter names than the lead card: over 18 characters keeps the
            // first 15 plus an ellipsis, so a 30-character name shows as 18.
            if (name.length() > 18)
                name = name.substring(0, 15) + "...";

            binding.setName(name);

            String address = data.address;
            // Addresses longer than 65 characters keep their first 62 plus an ellipsis, capping
            // the shown text at 65; address must be non-null, as its length is read.
            if (address.length() > 65)
                address = address.substring(0, 62) + "...";

            binding.setAddress(address);

            String type = removeSnakeCaseListener.removeSnake(data.type);
            // The type is cut only when turn_over_slab is non-null and the type has 15 or more
            // characters: it keeps 15 characters and gains an ellipsis, so a 22-character type
            // shows as 18.
            if (data.internalDetails.turn_over_slab != null && type.length() >= 15)
                binding.setType(type.substring(0, 15) + "...");
            else
                binding.setType(type);

            binding.setRemoveSnakeListener(removeSnakeCaseListener);
            binding.setOnCallListener(onCallListener);
            binding.setOnCapitalize(onCapitalize);
            binding.setOnFormatTime(formatTime);
            binding.setOnCardClicked(onCardClickListener);
            // Calls are offered for every status except the final entry in
            // MyMerchantsFragment.leadTypes; a null status throws here.
            binding.merCall.setVisibility(data.leadDetails.status.equals(MyMerchantsFragment.leadTypes[MyMerchantsFragment.leadTypes.length - 1]) ? View.GONE : View.VISIBLE);
            // The shader is rebuilt on each bind from the label's current text size and the row's
            // context, then set on the label's paint.
            binding.merCallTv.getPaint().setShader(ItemUtils.getShader(binding.merCallTv.getTextSize(), binding.getRoot().getContext()));
        }
    }

    public interface OnClickListener {
        void onClick(MerchantResp.Data data);
    }

    public interface OnFormatTime {
        String formatTime(String time);
    }

    public interface OnCapitalize {
        String capitalize(String text);
    }

    public interface OnRemoveSnakeCase {
        String removeSnake(String text);
    }
}
