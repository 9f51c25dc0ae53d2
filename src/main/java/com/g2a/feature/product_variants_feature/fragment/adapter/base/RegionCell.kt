/*
 * Models the region section as a cell that starts collapsed, has an expandable limit of 2 and
 * carries the country data used for activation.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType

data class RegionCell(
    val sectionTitle: String?,
    val listOfPRegions: List<ChipModel>,
    val canBeActivated: Boolean?,
    val country: String?,
    val countryCode: String?,
) : VariantCell(
    type = CanonicalType.REGION,
    internalId = CellType.REGION.ordinal,
    title = sectionTitle,
    listOfChipModels = listOfPRegions,
    isExpanded = false,
    expandableLimitAmount = 2
) {
    /**
     * Returns the REGION ordinal, which VariantsAdapter turns back into a
     * RegionContainerViewHolder.
     */
    override fun getViewType(): Int {
        return CellType.REGION.ordinal
    }
}
