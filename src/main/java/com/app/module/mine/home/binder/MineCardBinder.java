/*
 * Fills one feature card from a MineCard, setting its title and description on the layout's two
 * text views; the card's route is not read here.
 */
package com.app.module.mine.home.binder;

import androidx.databinding.ViewDataBinding;

import com.app.base.ui.BaseItemBinder;
import com.app.module.mine.R;
import com.app.module.mine.data.MineCard;

import app.mine.ui.module.databinding.MineItemMenuApkBinding;

/** A feature card: title and its line. */
public final class MineCardBinder extends BaseItemBinder<MineCard> {
    @Override
    protected int getLayoutId() {
        return R.layout.mine_item_menu_apk;
    }

    @Override
    protected void bind(ViewDataBinding binding, MineCard card) {
        MineItemMenuApkBinding b = (MineItemMenuApkBinding) binding;
        b.cardTitleTv.setText(card.getTitle());
        b.cardDescTv.setText(card.getDesc());
    }
}
