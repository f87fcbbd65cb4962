// Stand-in for com.arthurivanets.adapster.recyclerview.TrackableRecyclerViewAdapter (the adapster library, not served here; persistentsearchview 1.1.3 links against it):
// a RecyclerView adapter over a list of items, each item making and binding its own view holder.
package com.arthurivanets.adapster.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.arthurivanets.adapster.Adapter;
import com.arthurivanets.adapster.markers.ItemResources;
import com.arthurivanets.adapster.model.BaseItem;
import com.arthurivanets.adapster.model.markers.Trackable;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TrackableRecyclerViewAdapter<KT, IT extends BaseItem & Trackable<KT>, VH extends BaseItem.ViewHolder>
        extends RecyclerView.Adapter<VH> implements Adapter {
    private final LayoutInflater inflater;
    private List<IT> items;

    public TrackableRecyclerViewAdapter(Context context, List<IT> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public abstract ItemResources getResources();

    public void setItems(List<IT> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void deleteItem(IT item) {
        int position = items.indexOf(item);
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    protected void assignListeners(VH viewHolder, int position, IT item) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The view type is the item's layout, so onCreateViewHolder can ask an item of that layout
     * for a holder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        for (IT item : items) {
            if (item.getLayout() == viewType) {
                return (VH) item.init(this, parent, inflater, getResources());
            }
        }
        throw new IllegalStateException("No item has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        IT item = items.get(position);
        item.bind(this, viewHolder, getResources());
        assignListeners(viewHolder, position, item);
    }
}
