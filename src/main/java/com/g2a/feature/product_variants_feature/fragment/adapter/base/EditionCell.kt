/*
 * Wraps a titled list of edition chips as a VariantCell of canonical type EDITION_GAMING that
 * starts collapsed with an expandable limit of 3.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType

data class EditionCell(
    val sectionTitle: String?,
    val listOfEditions: List<ChipModel>
) : VariantCell(
    internalId = CellType.EDITION.ordinal,
    listOfChipModels = listOfEditions,
    type = CanonicalType.EDITION_GAMING,
    isExpanded = false,
    expandableLimitAmount = 3,
    title = sectionTitle
) {
    /**
     * Matches the internalId given to the superclass, since both come from the EDITION ordinal,
     * which moves if CellType is reordered.
     */
    override fun getViewType(): Int
        = CellType.EDITION.ordinal
}
