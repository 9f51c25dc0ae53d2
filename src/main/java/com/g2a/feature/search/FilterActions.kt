/*
 * Declares the callbacks a search filter panel sends to its handler, covering category navigation,
 * tag facets, attribute options, sorting, a price range and an activation-country toggle.
 */
package com.g2a.feature.search

import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.model.search.filters.Tag
import com.g2a.feature.search.adapter.filters.category.SearchFiltersCategoryItem

interface FilterActions {
    /**
     * The item is nullable, so implementers must handle a null selection.
     */
    fun onFilterCategoryItemClick(searchFiltersCategoryItem: SearchFiltersCategoryItem?)
    fun onFilterCategoryCollapseClick()
    fun onFilterTagFacetItemClick(facet: Facet, tag: Tag)
    fun onAttributesInStockClickListener(attribute: FilterOption)
    fun onAttributesMoreOptionsClickListener(attribute: FilterOption)
    fun onSortingTypeClick(type: SortingType)
    /**
     * Price bounds arrive as raw text, so the implementer must parse it and handle empty or
     * non-numeric input.
     */
    fun onMinPriceChange(minPrice: String)
    fun onMaxPriceChange(maxPrice: String)
    fun onActivationCountryClick(isChecked: Boolean)
}
