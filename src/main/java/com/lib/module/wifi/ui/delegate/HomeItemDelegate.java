/*
 * Binds a home grid entry to its icon resource and title, both set earlier by WifiViewModel's
 * decorate. Each tap is forwarded, with the entry and its adapter position, to the listener given
 * at construction.
 */
package com.lib.module.wifi.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.lib.common.base.listener.OnItemClickListener;
import com.lib.component.entry.HomeEntry;

import net.xnmandroiddkw.oactsspeed.R;

import app.vest.module.main.databinding.WifiItemMenuHomeBinding;

/** A wifi home grid entry: icon over title; a tap goes to the listener. */
public class HomeItemDelegate extends ItemViewDelegate<HomeEntry, HomeItemDelegate.Holder> {
    /**
     * Invoked without a null check, so it must not be null.
     */
    private final OnItemClickListener<HomeEntry> listener;

    public HomeItemDelegate(OnItemClickListener<HomeEntry> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(Context context, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_item_menu_home, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, HomeEntry item) {
        holder.binding.menuIcon.setImageResource(item.getIconRes());
        holder.binding.menuTitle.setText(item.getTitle());
        // A new listener is set on each bind, so a recycled row reports the item it now shows. The
        // position is read at tap time and may be RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition(), item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final WifiItemMenuHomeBinding binding;

        Holder(WifiItemMenuHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
