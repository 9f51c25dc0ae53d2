/*
 * Shows one row per sorting option, each bound by a SortingViewHolder that passes row taps to the
 * listener given here; setItems replaces the whole list.
 */
package com.g2a.feature.search.adapter.filters.sorting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.feature.search.databinding.FilterSortingRecyclerItemBinding

class SortingAdapter(
    private val listener: (SortingType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder, changed only by setItems.
     */
    private val items = arrayListOf<SortingCellItem>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortingViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SortingViewHolder(
            FilterSortingRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }

    fun setItems(list: List<SortingCellItem>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn, since no per-item difference is worked out.
        notifyDataSetChanged()
    }
}
