package com.app.base.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.ui.ItemBinder;

/**
 * A list row of one item type bound through its data-binding layout; a tap on the row goes to the
 * item click listener with the row's position and item (see ItemBinder).
 */
public abstract class BaseItemBinder<T> extends ItemBinder<T, BaseItemBinder.Holder> {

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
        bindClick(holder, item);
    }

    /** ItemBinder's tap listener under the name the mine page uses. */
    public interface OnItemClickListener<T> extends ItemBinder.OnItemClickListener<T> {
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
