/*
 * Wraps a titled list of device chips as a VariantCell of canonical type DEVICE that starts
 * collapsed with an expandable limit of 3.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType

data class DeviceCell(
    val sectionTitle: String?,
    val listOfDevices: List<ChipModel>,
) : VariantCell(
    internalId = CellType.DEVICE.ordinal,
    listOfChipModels = listOfDevices,
    type = CanonicalType.DEVICE,
    isExpanded = false,
    expandableLimitAmount = 3,
    title = sectionTitle,
) {
    /**
     * Returns the same CellType ordinal passed as internalId, so reordering CellType constants
     * shifts both values together.
     */
    override fun getViewType(): Int
        = CellType.DEVICE.ordinal
}
