/*
 * Fills one profile row from a DetailItem. The label is set on every bind, and the view type picks
 * which of the two value views is visible and gets the value.
 */
package com.app.module.mine.detail.binder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.base.ui.BaseItemBinder;
import com.app.module.mine.R;
import com.app.module.mine.bean.DetailItem;
import com.app.module.mine.util.image.ImageOptions;
import com.image.loader.glide.app.module.GlideApp;

import app.mine.ui.module.databinding.MineItemMenuDetailBinding;

/** A profile row: its label, then the avatar image (type 1) or the value text. */
public final class DetailItemBinder extends BaseItemBinder<DetailItem> {
    @Override
    protected int getLayoutId() {
        return R.layout.mine_item_menu_detail;
    }

    @Override
    protected void bind(ViewDataBinding binding, DetailItem item) {
        MineItemMenuDetailBinding b = (MineItemMenuDetailBinding) binding;
        b.detailLabelTv.setText(item.getLabel());
        // Only view type 1 counts as the avatar, and any other type shows the value as text. Both
        // visibilities are set on every bind, so a row never shows the avatar and the text
        // together.
        boolean avatar = item.getViewType() == 1;
        b.detailAvatarIv.setVisibility(avatar ? View.VISIBLE : View.GONE);
        b.detailValueTv.setVisibility(avatar ? View.GONE : View.VISIBLE);
        if (avatar) {
            // The value is used as the image source, the same avatar drawable stands while loading
            // and on error, and ImageOptions adds the circle crop.
            GlideApp.with(b.detailAvatarIv).load(item.getValue()).placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar).apply(ImageOptions.defaultOptions()).into(b.detailAvatarIv);
        } else {
            b.detailValueTv.setText(item.getValue());
        }
    }
}
