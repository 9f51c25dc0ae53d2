package com.g2a.commons.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a paged list that can show one extra "loading more" row after the items. Subclasses
 * tell the row apart with isLoadMorePosition and bind items from `items`.
 */
abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items: MutableList<T> = mutableListOf()

    private var isLoadMoreVisible = false

    override fun getItemCount(): Int = items.size + if (isLoadMoreVisible) 1 else 0

    fun isLoadMorePosition(position: Int): Boolean = isLoadMoreVisible && position == items.size

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<T>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clear() {
        items.clear()
        isLoadMoreVisible = false
        notifyDataSetChanged()
    }

    fun showLoadMore() {
        if (isLoadMoreVisible) return
        isLoadMoreVisible = true
        notifyItemInserted(items.size)
    }

    fun hideLoadMore() {
        if (!isLoadMoreVisible) return
        isLoadMoreVisible = false
        notifyItemRemoved(items.size)
    }
}
