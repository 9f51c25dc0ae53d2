/*
 * Shows a flat list of category rows, each bound by CategoryListViewHolder, with clicks going to
 * CategoryListActions. setItems replaces the whole backing list and redraws every row.
 */
package com.g2a.feature.home.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.feature.home.CategoryListActions
import com.g2a.feature.home.databinding.CategoryListRecyclerItemBinding

/**
 * Adapter for the category list.
 */
class CategoryListAdapter(
    private val callback: CategoryListActions
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(false)
    }

    /**
     * The adapter keeps its own copy of the rows. setItems clears and refills it rather than
     * holding on to the caller's list.
     */
    private val items = ArrayList<CategoryListItem>()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryListViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = CategoryListRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryListViewHolder(viewBinding, callback)
    }

    fun setItems(items: List<CategoryListItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type. A recycled holder is only ever handed back to the same
     * position, and onCreateViewHolder runs once per position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
