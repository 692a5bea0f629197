/*
 * Binds a recommended entry from its decorated fields. Icon, title and badge visibility are read
 * on every bind, so when WifiViewModel clears the badge and calls notifyItemChanged, the badge
 * disappears on redraw. Taps go to the listener given at construction.
 */
package com.lib.module.wifi.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.lib.common.base.listener.OnItemClickListener;
import com.lib.component.entry.BizEntry;

import net.xnmandroiddkw.oactsspeed.R;

import app.vest.module.main.databinding.WifiItemMenuRecommendBinding;

/** A recommended entry: icon, title and, while set, the helper badge; a tap goes to the listener. */
public class BizItemDelegate extends ItemViewDelegate<BizEntry, BizItemDelegate.Holder> {
    /**
     * Called on every tap with no null check, so it must not be null.
     */
    private final OnItemClickListener<BizEntry> listener;

    public BizItemDelegate(OnItemClickListener<BizEntry> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(Context context, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_item_menu_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, BizEntry item) {
        holder.binding.menuIcon.setImageResource(item.getIconRes());
        holder.binding.menuTitle.setText(item.getTitle());
        // Uses GONE, not INVISIBLE, so the hidden badge takes no space.
        holder.binding.menuHelper.setVisibility(item.getHelperVisible() ? View.VISIBLE : View.GONE);
        // The position is read at tap time, so it follows moves; it is RecyclerView.NO_POSITION if
        // the row is no longer bound to an adapter item.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition(), item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final WifiItemMenuRecommendBinding binding;

        Holder(WifiItemMenuRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
