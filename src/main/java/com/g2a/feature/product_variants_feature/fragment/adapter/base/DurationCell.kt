/*
 * Wraps a titled list of duration chips as a VariantCell of canonical type DURATION that starts
 * collapsed with an expandable limit of 3.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType

data class DurationCell(
    val sectionTitle: String?,
    val listOfChips: List<ChipModel>,
) : VariantCell(
    internalId = CellType.DURATION.ordinal,
    listOfChipModels = listOfChips,
    type = CanonicalType.DURATION,
    isExpanded = false,
    expandableLimitAmount = 3,
    title = sectionTitle
) {
    /**
     * Matches the internalId given to the superclass, since both come from the DURATION ordinal,
     * which moves if CellType is reordered.
     */
    override fun getViewType(): Int
        = CellType.DURATION.ordinal
}
