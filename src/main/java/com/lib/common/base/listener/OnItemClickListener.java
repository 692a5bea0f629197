package com.lib.common.base.listener;

import com.lib.base.ui.ItemBinder;

/** A tap on a list item: the list binders' listener under the name the wifi and file pages use. */
public interface OnItemClickListener<T> extends ItemBinder.OnItemClickListener<T> {
}
