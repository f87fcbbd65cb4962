// Stand-in for com.arthurivanets.adapster.listeners.ItemClickListener (the adapster library, not served here; persistentsearchview 1.1.3 links against it):
// a click listener that reports the item and its position.
package com.arthurivanets.adapster.listeners;

import android.view.View;

public class ItemClickListener<T> implements View.OnClickListener {
    private final T item;
    private final int position;
    private final OnItemClickListener<T> onItemClickListener;

    public ItemClickListener(T item, int position, OnItemClickListener<T> onItemClickListener) {
        this.item = item;
        this.position = position;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        onItemClickListener.onItemClicked(view, item, position);
    }
}
