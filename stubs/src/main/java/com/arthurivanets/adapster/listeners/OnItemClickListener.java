// Stand-in for com.arthurivanets.adapster.listeners.OnItemClickListener (the adapster library, not served here; persistentsearchview 1.1.3 links against it).
package com.arthurivanets.adapster.listeners;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClicked(View view, T item, int position);
}
