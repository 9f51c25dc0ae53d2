/*
 * Binds one sorting option row, showing its display-name string and a checkbox that follows the
 * selected flag.
 */
package com.g2a.feature.search.adapter.filters.sorting

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.feature.search.databinding.FilterSortingRecyclerItemBinding

class SortingViewHolder(
    private val itemBinding: FilterSortingRecyclerItemBinding,
    private val clickListener: (SortingType) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Set on each bind and null before the first one, so a tap before any bind does nothing.
     */
    private var item: SortingCellItem? = null

    init {
        itemView.foreground = null
        // Registered once; it reads the item field, so it reports the option bound most recently.
        itemView.setOnClickListener {
            if (item != null) {
                clickListener.invoke(item!!.sortingType)
            }
        }
    }

    fun bind(model: SortingCellItem) {
        item = model
        with(itemBinding) {
            filterSortingRecyclerItemNameText.text =
                itemView.context.getString(model.sortingType.displayName)
            filterSortingRecyclerItemCheckbox.isChecked = model.isSelected
        }
    }
}
