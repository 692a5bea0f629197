/*
 * Binds section titles: the text always, the text size only when the title has a style, and a
 * click listener only when one was given. The constructor that takes a mask picks the listener by
 * bit, then hands over to the main constructor.
 */
package com.lib.module.wifi.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.lib.common.base.listener.OnItemClickListener;
import com.lib.component.entry.TitleMsg;

import net.xnmandroiddkw.oactsspeed.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import scenes.module.res.databinding.TitleMenuItemBinding;

/** A section title in its style; a tap goes to the listener, where there is one. */
public class TitleMsgDelegate extends ItemViewDelegate<TitleMsg, TitleMsgDelegate.Holder> {
    /**
     * Rows are inflated from this activity, not from the context that onCreateViewHolder receives,
     * so they take the activity's theme.
     */
    private final FragmentActivity activity;
    private final OnItemClickListener<TitleMsg> listener;

    public TitleMsgDelegate(FragmentActivity activity, OnItemClickListener<TitleMsg> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** With defaults: bit 2 of the mask leaves the listener out. */
    public TitleMsgDelegate(FragmentActivity activity, OnItemClickListener<TitleMsg> listener, int mask,
            DefaultConstructorMarker marker) {
        // Mask 2 drops whatever listener was passed; mask 0 keeps it.
        this(activity, (mask & 2) != 0 ? null : listener);
    }

    @Override
    public Holder onCreateViewHolder(Context context, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.scenes_item_menu_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, TitleMsg item) {
        holder.binding.menuTitle.setText(item.getTitle());
        if (item.getStyle() != null) {
            // setTextSize(float) reads the value as sp; with a null style the row keeps whatever
            // size it already has.
            holder.binding.menuTitle.setTextSize(item.getStyle().textSizeSp);
        }
        // One listener serves every row, so either all rows are tappable or none are.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition(), item));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TitleMenuItemBinding binding;

        Holder(TitleMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
