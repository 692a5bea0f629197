package com.baselib.core.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over [itemList]; [updateData] replaces the items and redraws the list. */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(context: Context) : RecyclerView.Adapter<VH>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val itemList: MutableList<T> = ArrayList()

    override fun getItemCount(): Int = itemList.size

    fun getItemOrNull(position: Int): T? = itemList.getOrNull(position)

    fun updateData(items: List<T>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }
}

/** A row holder over its binding; [bind] shows one item. */
abstract class BaseViewHolder<T, B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T, position: Int)
}
