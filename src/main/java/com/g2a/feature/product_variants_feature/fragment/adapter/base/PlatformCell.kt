/*
 * Wraps a titled list of platform chips as a VariantCell of canonical type DRM_GAMING that starts
 * collapsed with an expandable limit of 3, and also carries an activation-guide visibility flag.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType

/**
 * isActivationGuideVisible is a constructor property of this data class, so two cells with the
 * same chips but different flags are not equal.
 */
data class PlatformCell(
    val sectionTitle: String?,
    val listOfPlatforms: List<ChipModel>,
    val isActivationGuideVisible: Boolean
) : VariantCell(
    internalId = CellType.PLATFORM.ordinal,
    listOfChipModels = listOfPlatforms,
    type = CanonicalType.DRM_GAMING,
    isExpanded = false,
    expandableLimitAmount = 3,
    title = sectionTitle
) {
    /**
     * Matches the internalId given to the superclass, since both come from the PLATFORM ordinal,
     * which moves if CellType is reordered.
     */
    override fun getViewType(): Int
        = CellType.PLATFORM.ordinal
}
