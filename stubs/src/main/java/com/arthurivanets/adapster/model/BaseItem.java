// Stand-in for com.arthurivanets.adapster.model.BaseItem (the adapster library, not served here; persistentsearchview 1.1.3 links against it):
// an item wrapping its model, and the base view holder.
package com.arthurivanets.adapster.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arthurivanets.adapster.Adapter;
import com.arthurivanets.adapster.markers.ItemResources;

public abstract class BaseItem<IM, VH extends BaseItem.ViewHolder<IM>, IR extends ItemResources> implements Item<VH, IR> {
    private final IM itemModel;

    public BaseItem(IM itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public void bind(Adapter adapter, VH viewHolder, IR resources) {
    }

    public IM getItemModel() {
        return itemModel;
    }

    public static class ViewHolder<IM> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
