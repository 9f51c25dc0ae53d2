/*
 * Draws one filter-option row and handles a tap on it. bind takes an (option, selected-or-null)
 * pair. The name shown is a localized label for "inStock" or for a known more-options slug, and
 * otherwise the raw name. The checkbox and text colour show whether the option is selected. A tap
 * flips a local flag and calls the callback chosen by the type string given at construction.
 */
package com.g2a.feature.search.adapter.filters.attributes

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.AttributeMoreOption
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.databinding.FilterFacetRecyclerItemBinding

internal class AttributesItemViewHolder(
    private val viewBinding: FilterFacetRecyclerItemBinding,
    private val callback: FilterActions,
    private val type: String?
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun setFacetNameTextColor(isSelected: Boolean) {
        if (isSelected) {
            viewBinding.filterFacetRecyclerItemNameText.setTextColor(itemView.context.getColor(R.color.white_90))
        } else {
            viewBinding.filterFacetRecyclerItemNameText.setTextColor(itemView.context.getColor(R.color.white_70))
        }
    }

    /**
     * Maps a known slug to its string resource id; any other name, or a null option, gives null,
     * so bind falls back to the raw name.
     */
    private fun setNameForMoreOptions(attribute: FilterOption?): Int? {
        return when (attribute?.name) {
            AttributeMoreOption.LAST_RELEASES.slug -> AttributeMoreOption.LAST_RELEASES.displayName
            AttributeMoreOption.PRE_ORDERS.slug -> AttributeMoreOption.PRE_ORDERS.displayName
            else -> null
        }
    }

    fun bind(model: Pair<FilterOption, FilterOption?>) {
        val facet = model.first
        // This is a var because the click listener captures and flips it. The flag lasts only
        // until the next bind, which resets it from the pair.
        var isSelected = model.second != null;
        viewBinding.filterFacetRecyclerItemNameText.text = when (model.first.name) {
            "inStock" -> viewBinding.root.context.getString(R.string.filters_in_stock)
            else -> {
                setNameForMoreOptions(facet)?.let { viewBinding.root.context.getString(it) }
                    ?: facet.name
            }
        }
        setFacetNameTextColor(isSelected)
        viewBinding.filterFacetRecyclerItemCountText.text = facet.count?.toString()
        viewBinding.filterFacetRecyclerItemCheckbox.isChecked = isSelected
        itemView.foreground = null
        // The row changes at once, but the pair itself is left unchanged. In both branches the
        // callback gets the available option, not the selected one.
        itemView.setOnClickListener {
            isSelected = !isSelected
            viewBinding.filterFacetRecyclerItemCheckbox.isChecked = isSelected
            setFacetNameTextColor(isSelected)
            if (type == "ATTRIBUTES_AVAILABILITY") {
                callback.onAttributesInStockClickListener(facet)
            } else
                callback.onAttributesMoreOptionsClickListener(facet)
        }
    }
}
