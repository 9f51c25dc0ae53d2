/*
 * Callback contract that VariantsAdapter hands to every view holder, covering guide and country
 * activation taps, chip taps with their position, and expanded sections.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel

interface VariantsActions {
    fun onActivationGuideClicked()
    fun onCountryActivateClicked(countryCode: String)
    fun onChipClick(chipModel: ChipModel, position: Int)
    fun addCellToExpandedList(cellType: CanonicalType)
}
