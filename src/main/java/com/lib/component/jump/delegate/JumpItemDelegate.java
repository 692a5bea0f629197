/*
 * Binds the jump row of the home list. For the file-menu jump type it shows a title that opens the
 * file management page through the router; for any other type the row is hidden and does nothing.
 */
package com.lib.component.jump.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.lib.ext.ktx.RouterExt;
import com.lib.feature.home.data.HomePageData;

import net.xnmandroiddkw.oactsspeed.R;

import scenes.module.res.databinding.JumpMenuItemBinding;

/**
 * The home's jump item, by jump type: the file management page; any other type shows nothing.
 */
public class JumpItemDelegate extends ItemViewDelegate<Integer, JumpItemDelegate.Holder> {
    /**
     * Route of the file management page, passed as the target page inside the title container
     * activity.
     */
    public static final String PATH_FILE_MENU = "/scenes/fragment/file_menu";

    @Override
    public Holder onCreateViewHolder(Context context, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.scenes_item_menu_jump, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, Integer jumpType) {
        boolean fileMenu = jumpType == HomePageData.JUMP_FILE_MENU;
        holder.binding.menuTitle.setVisibility(fileMenu ? View.VISIBLE : View.GONE);
        // The text is set for every type; only the visibility decides whether it shows.
        holder.binding.menuTitle.setText(R.string.wifi_jump_file_menu);
        // Set to null for other types so that a recycled holder keeps no listener from an earlier
        // file-menu bind.
        holder.binding.menuTitle.setOnClickListener(
                fileMenu ? v -> RouterExt.startFragment(v.getContext(), PATH_FILE_MENU) : null);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final JumpMenuItemBinding binding;

        Holder(JumpMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
