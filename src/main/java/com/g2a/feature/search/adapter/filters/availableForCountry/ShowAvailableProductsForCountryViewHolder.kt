/*
 * Binds the activation-country filter row. The header title is set once at construction. Each bind
 * then shows the cell's country name, radio state and rounded flag. A tap flips `isSelected` on
 * the model object itself and updates the radio button directly rather than through a rebind. It
 * then reports the new state to `FilterActions`.
 */
package com.g2a.feature.search.adapter.filters.availableForCountry

import com.g2a.commons.model.phonePrefix.PhonePrefix
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.adapter.filters.main.AvailableForCountryCell
import com.g2a.feature.search.adapter.filters.main.BaseViewHolder
import com.g2a.feature.search.adapter.filters.main.PPType
import com.g2a.feature.search.databinding.FilterShowAvailableProductsForItemBinding

class ShowAvailableProductsForCountryViewHolder(
    private val itemBinding: FilterShowAvailableProductsForItemBinding,
    callback: FilterActions,
    private val type: PPType = PPType.SHOW_AVAILABLE_FOR_COUNTRY
) : BaseViewHolder<AvailableForCountryCell>(itemBinding.root, callback) {

    /**
     * The header text is the same for every cell this holder shows, so it is set once here instead
     * of on each bind.
     */
    init {
        itemBinding.filterShowAvailableProductsForItemHeader.filterHeaderNameText.text = itemView.resources.getString(R.string.filters_activation_country)
    }

    override fun bind(model: AvailableForCountryCell) {
        super.bind(model)

        itemBinding.filterShowAvailableProductsForItemRadioButton.isChecked = model.isSelected
        itemBinding.filterShowAvailableProductsForItemNameText.text = model.countryName
        setFlag(model.countryCode)

        // Clearing the foreground removes any drawable drawn over the row, such as a touch
        // highlight, before the click listener is attached.
        itemView.foreground = null
        itemView.setOnClickListener {
            // The toggle writes into the shared model, so a later rebind of the same cell shows
            // the new state. For example, false becomes true, the radio is checked, and
            // `onActivationCountryClick(true)` is sent.
            model.isSelected = !model.isSelected
            itemBinding.filterShowAvailableProductsForItemRadioButton.isChecked = model.isSelected
            callback.onActivationCountryClick(model.isSelected)
        }
    }

    private fun setFlag(countryCode: String?) {
        PhonePrefix.setRoundedFlagByCountryCode(itemBinding.filterShowAvailableProductsForItemIconImageView, countryCode)
    }
}
