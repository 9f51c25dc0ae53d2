/*
 * Shows a flat list of CategoryListItem rows, each drawn by a CategoryListViewHolder that forwards
 * clicks to the shared CategoryListActions callback. setItems replaces the whole backing list and
 * redraws every row. The adapter keeps its own list, so later additions or removals in the
 * caller's list do not show until setItems is called again.
 */
package com.g2a.feature.horizon.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.feature.horizon.CategoryListActions
import com.g2a.feature.horizon.databinding.CategoryListRecyclerItemBinding

class CategoryListAdapter(private val callback: CategoryListActions) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<CategoryListItem>()

    init {
        setHasStableIds(false)
    }

    /**
     * Each position gets its own view type, so a holder made for one position is only reused for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is just the position, and RecyclerView does not use it to track rows because stable
     * ids are off in init.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding =
            CategoryListRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryListViewHolder(viewBinding, callback)
    }

    /**
     * The cast holds because onCreateViewHolder only creates CategoryListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryListViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    // setting new data to items ========================================================================
    fun setItems(items: List<CategoryListItem>) {
        // Clearing first means passing an empty list leaves the adapter with no rows.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
