/*
 * Turns each filter view-type integer into a view holder for the search filter list.
 * onCreateViewHolder maps the integer back to a PPType by ordinal, inflates the matching layout
 * binding against the parent, and wraps it in a holder that receives the shared FilterActions
 * callback. The cells themselves come from CellAdapter, and this class only reports how many there
 * are.
 */
package com.g2a.feature.search.adapter.filters.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.g2a.commons.cell.CellAdapter
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.adapter.filters.attributes.AttributesAvailabilityContainerViewHolder
import com.g2a.feature.search.adapter.filters.attributes.moreOptions.AttributesMoreOptionsContainerViewHolder
import com.g2a.feature.search.adapter.filters.availableForCountry.ShowAvailableProductsForCountryViewHolder
import com.g2a.feature.search.adapter.filters.category.CategoryContainerViewHolder
import com.g2a.feature.search.adapter.filters.price.PriceViewHolder
import com.g2a.feature.search.adapter.filters.sorting.SortingContainerViewHolder
import com.g2a.feature.search.adapter.filters.tags.TagContainerViewHolder
import com.g2a.feature.search.databinding.FilterAttributesContainerItemBinding
import com.g2a.feature.search.databinding.FilterCategoryContainerRecyclerItemBinding
import com.g2a.feature.search.databinding.FilterPriceRecyclerItemBinding
import com.g2a.feature.search.databinding.FilterShowAvailableProductsForItemBinding
import com.g2a.feature.search.databinding.FilterSortingContainerRecyclerItemBinding
import com.g2a.feature.search.databinding.FilterTagContainerRecyclerItemBinding

/**
 * The callback is handed unchanged to every holder created here, so all filter rows report user
 * actions to the same FilterActions instance.
 */
class FiltersAdapter(
    private val callback: FilterActions,
) : CellAdapter<BaseViewHolder<*>>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // getOrNull turns an out-of-range viewType into null, which falls to the else branch. For
        // example, viewType 7 or -1 throws the RuntimeException rather than an index exception.
        // Each cell's getViewType must therefore return a PPType ordinal.
        return when (PPType.values().getOrNull(viewType)) {
            PPType.CATEGORY -> {
                // The parent is passed so layout params come from it, and false leaves attaching
                // the view to the list rather than the inflater.
                val binding = FilterCategoryContainerRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                CategoryContainerViewHolder(binding, callback)
            }
            PPType.PRICE -> {
                val binding = FilterPriceRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                PriceViewHolder(binding, callback)
            }
            PPType.TAG -> {
                val binding = FilterTagContainerRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                TagContainerViewHolder(binding, callback)
            }
            PPType.SORTING -> {
                val binding = FilterSortingContainerRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                SortingContainerViewHolder(binding, callback)
            }
            PPType.SHOW_AVAILABLE_FOR_COUNTRY -> {
                val binding = FilterShowAvailableProductsForItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                ShowAvailableProductsForCountryViewHolder(binding, callback)
            }
            PPType.ATTRIBUTES_AVAILABILITY -> {
                val binding = FilterAttributesContainerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                AttributesAvailabilityContainerViewHolder(binding, callback)
            }
            PPType.ATTRIBUTES_MORE_OPTIONS -> {
                // Uses the same layout binding as ATTRIBUTES_AVAILABILITY, so only the holder
                // class differs between the two attribute rows.
                val binding = FilterAttributesContainerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                AttributesMoreOptionsContainerViewHolder(binding, callback)
            }
            else -> throw RuntimeException("Unsupported ProductDetailsAdapter viewType $viewType")
        }
    }

    /**
     * The count comes straight from CellAdapter's cells list, so an empty list shows no filter
     * rows.
     */
    override fun getItemCount() = cells.size
}
