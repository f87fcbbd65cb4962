/*
 * Binds each MerchantResp.Data entry, in list order, to an opportunity card showing a distance and
 * take-action and remove controls. The view holder cuts the name and type text, then hands the
 * layout the caller's distance, take-action, capitalize and remove callbacks together with the
 * shared snake-case remover. This card gets no time formatter and has no call-button logic. The
 * adapter keeps the given MerchantResp and reads its data list on every count and bind.
 */
package com.ds.find.main.data.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.databinding.DsMapsItemMerchantCardBinding;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.utils.ItemUtils;

public class OpportunitiesAdapter extends RecyclerView.Adapter<OpportunitiesAdapter.OpportunitiesVH> {
    private final OnDistance onDistanceListener;
    private final OnRemoveSnakeCase removeSnakeCaseListener = ItemUtils::removeSnakeCase;
    private final OnClickListener onTakeActionListener;
    MerchantResp merchantResp;
    private final OnCapitalize onCapitalize;

    private final OnClickListener onRemoveListener;

    public OpportunitiesAdapter(MerchantResp merchantResp, OnDistance onDistanceListener, OnClickListener onTakeActionListener,
                                OnCapitalize onCapitalize, OnClickListener onRemoveListener) {
        this.merchantResp = merchantResp;
        this.onDistanceListener = onDistanceListener;
        this.onTakeActionListener = onTakeActionListener;
        this.onCapitalize = onCapitalize;
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    public OpportunitiesVH onCreateViewHolder(ViewGroup parent, int viewType) {
        DsMapsItemMerchantCardBinding binding = DsMapsItemMerchantCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OpportunitiesVH(binding);
    }

    @Override
    public void onBindViewHolder(OpportunitiesVH holder, int position) {
        holder.bind(merchantResp.data.get(position));
    }

    @Override
    public int getItemCount() {
        return merchantResp.data.size();
    }

    public class OpportunitiesVH extends RecyclerView.ViewHolder {
        private final DsMapsItemMerchantCardBinding binding;

        public OpportunitiesVH(@NonNull DsMapsItemMerchantCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MerchantResp.Data data) {
            binding.setMerchant(data);
            String name = data.name;
            // Names over 28 characters become their first 25 plus an ellipsis, so a 35-character
            // name shows as 28.
            if (name.length() > 28)
                name = name.substring(0, 25) + "...";

            binding.setName(name);
            String type = removeSnakeCaseListener.removeSnake(data.type);
            // Shortening needs both a non-null turn_over_slab and a type of at least 15
            // characters: then the first 15 are kept and an ellipsis follows, so an 18-character
            // type shows as 18 with its last 3 replaced.
            if (data.internalDetails.turn_over_slab != null && type.length() >= 15)
                binding.setType(type.substring(0, 15) + "...");
            else
                binding.setType(type);

            binding.setRemoveSnakeListener(removeSnakeCaseListener);
            // The layout receives the caller's OnDistance, which turns a MerchantResp.Geometry
            // into display text, so distance is computed by the caller rather than here.
            binding.setDistanceListener(onDistanceListener);
            // Take-action and remove share the OnClickListener type but are separate callbacks,
            // each called with the row's MerchantResp.Data.
            binding.setOnTakeActionListener(onTakeActionListener);
            binding.setOnCapitalize(onCapitalize);
            binding.setOnRemoveListener(onRemoveListener);
        }
    }

    public interface OnDistance {
        String getDistance(MerchantResp.Geometry data);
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
}
