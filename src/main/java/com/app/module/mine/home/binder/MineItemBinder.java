/*
 * Fills one menu row from a MineItem with its title and end value; the value starts empty unless
 * set, as MineViewModel does with the nickname.
 */
package com.app.module.mine.home.binder;

import androidx.databinding.ViewDataBinding;

import com.app.base.ui.BaseItemBinder;
import com.app.module.mine.R;
import com.app.module.mine.data.MineItem;

import app.mine.ui.module.databinding.MineItemMenuBinding;

/** A menu row: title and value. */
public final class MineItemBinder extends BaseItemBinder<MineItem> {
    @Override
    protected int getLayoutId() {
        return R.layout.mine_item_menu;
    }

    @Override
    protected void bind(ViewDataBinding binding, MineItem item) {
        MineItemMenuBinding b = (MineItemMenuBinding) binding;
        b.menuTitleTv.setText(item.getTitle());
        b.menuValueTv.setText(item.getValue());
    }
}
