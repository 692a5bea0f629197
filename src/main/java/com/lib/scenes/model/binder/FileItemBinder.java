/*
 * Inflates a file category row, shows its title and wires the row's tap to the listener held by
 * ItemBinder.
 */
package com.lib.scenes.model.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.ui.ItemBinder;
import com.lib.scenes.entity.FileItem;

import net.xnmandroiddkw.oactsspeed.R;

import scenes.module.res.databinding.FileMenuItemBinding;

/** A file category row. */
public class FileItemBinder extends ItemBinder<FileItem, FileItemBinder.Holder> {
    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(inflater, R.layout.scenes_item_file_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, FileItem item) {
        holder.binding.menuTitle.setText(item.getTitle());
        // Re-wired on every bind, so a recycled row reports its current item. The listener is
        // looked up at tap time, so it may be set after binding; taps before then do nothing.
        bindClick(holder, item);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final FileMenuItemBinding binding;

        Holder(FileMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
