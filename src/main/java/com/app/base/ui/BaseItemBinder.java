package com.app.base.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * A list row of one item type bound through its data-binding layout; a tap on the row goes to the
 * item click listener with the row's position and item.
 */
public abstract class BaseItemBinder<T> extends ItemViewBinder<T, BaseItemBinder.Holder> {
    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    protected abstract int getLayoutId();

    protected abstract void bind(ViewDataBinding binding, T item);

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(DataBindingUtil.inflate(inflater, getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, T item) {
        bind(holder.binding, item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, holder.getBindingAdapterPosition(), item);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
