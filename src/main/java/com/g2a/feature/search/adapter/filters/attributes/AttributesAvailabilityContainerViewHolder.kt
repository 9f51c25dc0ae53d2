/*
 * Shows the availability section of the filter screen: a fixed header and a nested vertical list
 * of options. On each bind it pairs every available option with its selected counterpart, if any.
 * It hands the pairs to an AttributesAdapter tagged "ATTRIBUTES_AVAILABILITY", which sends row
 * taps to the in-stock callback.
 */
package com.g2a.feature.search.adapter.filters.attributes

import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.adapter.filters.main.AttributesAvailabilityCell
import com.g2a.feature.search.adapter.filters.main.BaseViewHolder
import com.g2a.feature.search.adapter.filters.main.PPType
import com.g2a.feature.search.databinding.FilterAttributesContainerItemBinding

internal class AttributesAvailabilityContainerViewHolder(
    itemBinding: FilterAttributesContainerItemBinding,
    callback: FilterActions,
    private val type: PPType = PPType.ATTRIBUTES_AVAILABILITY
) : BaseViewHolder<AttributesAvailabilityCell>(itemBinding.root, callback) {

    private val _adapter = AttributesAdapter(callback)

    init {
        with(itemBinding.filterAttributesRecyclerItemRecyclerView) {
            setHasFixedSize(true)
            // Nested scrolling is off so this inner list does not scroll on its own inside the
            // outer filter list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = _adapter
        }
        itemBinding.filterAttributesRecyclerItemHeader.filterHeaderNameText.text =
            itemBinding.root.context.getString(R.string.filters_availability)
    }

    override fun bind(model: AttributesAvailabilityCell) {
        super.bind(model)

        val pairs = prepareAvailabilityPair(model)
        // This string must equal the one AttributesItemViewHolder checks, or taps go to the
        // more-options callback.
        _adapter.setPairs(pairs, "ATTRIBUTES_AVAILABILITY")
    }

    /**
     * Keeps the order and count of availabilities and matches by name only: availabilities
     * [inStock, x] with selected [inStock] give [(inStock, inStock), (x, null)]. A duplicated
     * selected name uses its first match.
     */
    private fun prepareAvailabilityPair(model: AttributesAvailabilityCell): List<Pair<FilterOption, FilterOption?>> {
        val pairs = mutableListOf<Pair<FilterOption, FilterOption?>>()
        model.availabilities.forEach { facet ->
            val facetSelected = model.selectedAvailabilities.find { it.name == facet.name }

            if (facetSelected != null) {
                pairs.add(facet to facetSelected)
            } else {
                pairs.add(facet to null)
            }
        }
        return pairs
    }
}
