/*
 * Models the product-kind section as a cell that starts collapsed, has an expandable limit of 3
 * and carries a flag for the activation guide.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType

data class TypeCell(
    val sectionTitle: String?,
    val listOfTypes: List<ChipModel>,
    val isActivationGuideVisible: Boolean
) : VariantCell(
    type = CanonicalType.PRODUCT_KIND,
    internalId = CellType.TYPE.ordinal,
    title = sectionTitle,
    listOfChipModels = listOfTypes,
    isExpanded = false,
    expandableLimitAmount = 3,
) {
    /**
     * Matches the ordinal used as the cell id, so VariantsAdapter builds a TypeContainerViewHolder
     * for it.
     */
    override fun getViewType(): Int {
        return CellType.TYPE.ordinal
    }
}
