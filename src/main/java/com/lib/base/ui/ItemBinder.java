package com.lib.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/** A list item binder whose rows report taps to a listener. */
public abstract class ItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /** Hands a tap on the row of holder to the listener. */
    protected void bindClick(VH holder, T item) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}
