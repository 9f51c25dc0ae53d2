/*
 * Shows the more-options section: a header and a nested vertical list of options. Each bind pairs
 * every attribute with the selected attribute of the same name, or with null. It passes the pairs
 * to an AttributesAdapter tagged "ATTRIBUTES_MORE_OPTIONS", so row taps reach the more-options
 * callback.
 */
package com.g2a.feature.search.adapter.filters.attributes.moreOptions

import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.adapter.filters.attributes.AttributesAdapter
import com.g2a.feature.search.adapter.filters.main.AttributesMoreOptionsCell
import com.g2a.feature.search.adapter.filters.main.BaseViewHolder
import com.g2a.feature.search.adapter.filters.main.PPType
import com.g2a.feature.search.databinding.FilterAttributesContainerItemBinding

internal class AttributesMoreOptionsContainerViewHolder(
    itemBinding: FilterAttributesContainerItemBinding,
    callback: FilterActions,
    private val type: PPType = PPType.ATTRIBUTES_MORE_OPTIONS
) : BaseViewHolder<AttributesMoreOptionsCell>(itemBinding.root, callback) {

    private val _adapter = AttributesAdapter(callback)

    init {
        with(itemBinding.filterAttributesRecyclerItemRecyclerView) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = _adapter
        }
        itemBinding.filterAttributesRecyclerItemHeader.filterHeaderNameText.text =
            itemBinding.root.context.getString(R.string.filters_more_options)
    }

    override fun bind(model: AttributesMoreOptionsCell) {
        super.bind(model)

        val pairs = prepareAttributesPair(model)
        // Any string other than "ATTRIBUTES_AVAILABILITY" sends taps to the more-options callback.
        // setPairs replaces the whole list on every bind.
        _adapter.setPairs(pairs, "ATTRIBUTES_MORE_OPTIONS")
    }

    /**
     * Keeps the order and size of attributes and matches by name: attributes [a, b, c] with
     * selected [c] give [(a, null), (b, null), (c, c)]. A selected name missing from attributes is
     * dropped.
     */
    private fun prepareAttributesPair(model: AttributesMoreOptionsCell): List<Pair<FilterOption, FilterOption?>> {
        val pairs = mutableListOf<Pair<FilterOption, FilterOption?>>()
        model.attributes.forEach { attribute ->
            val attributeSelected =
                model.selectedAttributes.find { it.name == attribute.name }

            if (attributeSelected != null) {
                pairs.add(attribute to attributeSelected)
            } else {
                pairs.add(attribute to null)
            }
        }
        return pairs
    }
}
