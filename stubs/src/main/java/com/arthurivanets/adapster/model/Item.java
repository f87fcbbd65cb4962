// Stand-in for com.arthurivanets.adapster.model.Item (the adapster library, not served here; persistentsearchview 1.1.3 links against it):
// the item contract the adapter calls (persistentsearchview's items implement these erasures).
package com.arthurivanets.adapster.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.arthurivanets.adapster.Adapter;
import com.arthurivanets.adapster.markers.ItemResources;

public interface Item<VH extends RecyclerView.ViewHolder, IR extends ItemResources> {
    VH init(Adapter adapter, ViewGroup parent, LayoutInflater inflater, IR resources);

    void bind(Adapter adapter, VH viewHolder, IR resources);

    int getLayout();
}
