/*
 * Binds one facet row: name, count, checkbox, and a name colour that is brighter when selected. A
 * tap flips the facet's selected flag in place, updates checkbox and colour directly, then reports
 * the facet and its tag through FilterActions.
 */
package com.g2a.feature.search.adapter.filters.tags

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.Tag
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.databinding.FilterFacetRecyclerItemBinding

class FacetViewHolder(
    private val viewBinding: FilterFacetRecyclerItemBinding,
    private val callback: FilterActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun setFacetNameTextColor(isSelected: Boolean) {
        if (isSelected) {
            viewBinding.filterFacetRecyclerItemNameText.setTextColor(
                itemView.context.getColor(R.color.white_90)
            )
        } else {
            viewBinding.filterFacetRecyclerItemNameText.setTextColor(
                itemView.context.getColor(R.color.white_70)
            )
        }
    }

    fun bind(facet: Facet?, tag: Tag?) {
        if (facet != null) {
            viewBinding.filterFacetRecyclerItemNameText.text = facet.name
            setFacetNameTextColor(facet.isSelected)
            // A null count gives null text, leaving the count empty.
            viewBinding.filterFacetRecyclerItemCountText.text = facet.count?.toString()
            viewBinding.filterFacetRecyclerItemCheckbox.isChecked = facet.isSelected

            // The listener is set only when a tag is known, since the callback needs both facet
            // and tag.
            if (tag != null) {
                itemView.foreground = null
                itemView.setOnClickListener {
                    // The flag is changed on the bound Facet object itself, which is the same
                    // object held in the adapter's list.
                    facet.isSelected = !facet.isSelected
                    viewBinding.filterFacetRecyclerItemCheckbox.isChecked = facet.isSelected
                    setFacetNameTextColor(facet.isSelected)
                    callback.onFilterTagFacetItemClick(facet, tag)
                }
            }
        }
    }
}
