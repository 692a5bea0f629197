package com.lib.common.base.listener;

import android.view.View;

/** A tap on a list item. */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
