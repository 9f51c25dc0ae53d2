/*
 * Binds the home screen's search bar row and forwards taps on the search input to the HomeActions
 * callback, along with the cell's component id, its section and the cell itself.
 */
package com.g2a.feature.home.adapter.search

import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.SearchCell
import com.g2a.feature.home.databinding.HomeSearchItemBinding

class SearchViewHolder(
    private val homeSearchItemBinding: HomeSearchItemBinding,
    callback: HomeActions,
    private val type: ComponentTypes = ComponentTypes.SEARCH
) : BaseViewHolder<SearchCell>(homeSearchItemBinding.root, callback) {
    override fun bind(model: SearchCell) {
        // Binding an equal model returns before super.bind, so the existing listener is kept.
        if (this.model == model) return
        super.bind(model)
        homeSearchItemBinding.searchInputLayout.setOnClickListener {
            callback.onSearchClick(
                model.componentId,
                model.componentSection, model
            )
        }
    }
}
