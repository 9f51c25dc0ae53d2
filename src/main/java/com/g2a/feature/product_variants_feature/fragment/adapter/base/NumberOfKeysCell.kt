/*
 * Wraps a titled list of key-count chips as a VariantCell of canonical type NUMBER_OF_KEYS that
 * starts collapsed with an expandable limit of 3.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType

data class NumberOfKeysCell(
    val sectionTitle: String?,
    val listOfChips: List<ChipModel>,
) : VariantCell(
    internalId = CellType.NUMBER_OF_KEYS.ordinal,
    listOfChipModels = listOfChips,
    type = CanonicalType.NUMBER_OF_KEYS,
    isExpanded = false,
    expandableLimitAmount = 3,
    title = sectionTitle,
) {
    /**
     * Matches the internalId given to the superclass, since both come from the NUMBER_OF_KEYS
     * ordinal, which moves if CellType is reordered.
     */
    override fun getViewType(): Int
        = CellType.NUMBER_OF_KEYS.ordinal
}
