/*
 * Binds a region-and-currency cell of the product details list: it shows the selected region and
 * currency and sends the available choices to ProductDetailsActions when either container is
 * tapped. bind runs the base binding first, then regions, then currencies. The currency step also
 * moves a guideline depending on whether the currency group is shown.
 */
package com.g2a.feature.product_details.adapter.variant.gift_card_variants

import androidx.core.view.isVisible
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.RegionAndCurrencyCell
import com.g2a.feature.product_details.databinding.VariantsRegionAndCurrencyItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class RegionAndCurrencyViewHolder(
    private val itemBinding: VariantsRegionAndCurrencyItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.REGION_AND_CURRENCY
) : BaseViewHolder<RegionAndCurrencyCell>(itemBinding.root, callback) {

    override fun bind(model: RegionAndCurrencyCell) {
        super.bind(model)
        setRegions(model)
        setCurrencies(model)
    }

    private fun setCurrencies(item: RegionAndCurrencyCell) {
        // Currencies show only when the list has at least one entry and a currency is selected, so
        // a list of one code with no selection still hides the group.
        val currencyItemsVisible = item.currencyList.isNullOrEmpty().not()
                && item.selectedCurrency != null

        itemBinding.variantsCurrencyGroup.isVisible = currencyItemsVisible
        // The guideline sits at 75% of the width while currencies show and at 100% when they are
        // hidden.
        itemBinding.guideline.setGuidelinePercent(
            if (currencyItemsVisible) 0.75f
            else 1.0f
        )
        itemBinding.variantsCurrencyText.text = item.selectedCurrency

        // The listener is set even while the group is hidden. A null list makes the tap do
        // nothing, and null entries are dropped before the list is passed on.
        itemBinding.variantsCurrencyContainer.setOnClickListenerThrottled {
            item.currencyList?.let {
                callback.onVariantsCurrenciesClicked(
                    it.filterNotNull(),
                    item.selectedCurrency
                )
            }
        }
    }

    private fun setRegions(item: RegionAndCurrencyCell) {
        itemBinding.variantsRegionText.text = item.selectedRegion

        // The drop-down icon is left untouched when there are no regions
        if (item.regionList.isNullOrEmpty().not()) {
            // A drop-down is offered only for two or more regions. With exactly one, the icon is
            // hidden and the click listener removed, so a recycled row cannot reopen a list from
            // its previous cell.
            if (item.regionList?.size!! > 1) {
                itemBinding.variantsRegionDropDownIcon.isVisible = true
                itemBinding.variantsRegionContainer.setOnClickListenerThrottled {
                    if (!item.regionList.isNullOrEmpty()) {
                        callback.onVariantsRegionsClicked(
                            item.regionList?.filterNotNull()!!,
                            item.selectedRegion
                        )
                    }
                }
            } else {
                itemBinding.variantsRegionDropDownIcon.isVisible = false
                itemBinding.variantsRegionContainer.setOnClickListener(null)
            }
        }
    }
}
