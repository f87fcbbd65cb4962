/*
 * Shows filter options as checkable rows: each string in data becomes one row, checked when
 * filtered_data holds an equal string. Rows are inflated through data binding, and each row gets
 * the shared click callback and a snake-case remover, so the layout itself formats the label and
 * reports taps. A new selection passed through the setter reaches only rows bound after that call.
 */
package com.ds.find.main.data.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.databinding.FilterItemBinding;
import com.ds.find.utils.ItemUtils;

import java.util.Arrays;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterVH> {
    private final OnClickListener onItemClick;
    String filter_type, filtered_data[], data[];
    private final OnRemoveSnakeCase removeSnakeCaseListener = ItemUtils::removeSnakeCase;

    public FilterAdapter(String filter_type, String[] data, String[] filtered_data, OnClickListener onItemClick) {
        this.filter_type = filter_type;
        this.filtered_data = filtered_data;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a rebind for visible rows to show
     * the new checks; the array must not be null, as each bind wraps it in a list.
     */
    public void setFiltered_data(String[] filtered_data) {
        this.filtered_data = filtered_data;
    }

    @Override
    public FilterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterItemBinding binding = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterVH(binding);
    }

    @Override
    public void onBindViewHolder(FilterVH holder, int position) {
        // Checked state comes from a linear equals scan of filtered_data on every bind, so
        // duplicates in either array make no difference.
        holder.bind(data[position], Arrays.asList(filtered_data).contains(data[position]));
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public class FilterVH extends RecyclerView.ViewHolder {
        private final FilterItemBinding binding;

        public FilterVH(@NonNull FilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(String data, boolean isChecked) {
            binding.setIsChecked(isChecked);
            binding.setData(data);
            binding.setOnItemClickListener(onItemClick);
            binding.setRemoveSnakeCase(removeSnakeCaseListener);
        }
    }

    public interface OnRemoveSnakeCase {
        String removeSnake(String txt);
    }

    public interface OnClickListener {
        void onClick(String data);
    }
}
