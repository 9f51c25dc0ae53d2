/*
 * Binds a single category row, showing its name, count, radio state and a line that is hidden for
 * parent and root rows. A tap selects the item, or clears the selection by sending null if the
 * item is already selected.
 */
package com.g2a.feature.search.adapter.filters.category

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.databinding.FilterCategoryRecyclerItemBinding

internal class CategoryViewHolder(private val viewBinding: FilterCategoryRecyclerItemBinding,
                                  private val callback: FilterActions) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(searchFiltersCategoryItem: SearchFiltersCategoryItem) {
        viewBinding.filterCategoryRecyclerItemNameText.text = searchFiltersCategoryItem.name
        // A count of 0 or null shows as an empty label; for example, 12 shows as "12".
        viewBinding.filterCategoryRecyclerItemCountText.text = if (searchFiltersCategoryItem.count == 0 || searchFiltersCategoryItem.count == null) { "" } else { searchFiltersCategoryItem.count.toString() }
        viewBinding.filterCategoryRecyclerItemRadioButton.isChecked = searchFiltersCategoryItem.isSelected

        itemView.foreground = null
        itemView.setOnClickListener {
            // The click acts as a toggle: passing null tells the callback to drop the current
            // category selection.
            if (searchFiltersCategoryItem.isSelected) {
                callback.onFilterCategoryItemClick(null)
            } else {
                callback.onFilterCategoryItemClick(searchFiltersCategoryItem)
            }
        }

        // Only plain child rows show the line; parent and root rows hide it.
        if (searchFiltersCategoryItem.isParent || searchFiltersCategoryItem.isRoot) {
            viewBinding.filterCategoryRecyclerItemLineLinearLayout.isVisible = false
        } else {
            viewBinding.filterCategoryRecyclerItemLineLinearLayout.isVisible = true
        }
    }
}
