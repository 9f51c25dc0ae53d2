/*
 * Wraps one description string; getViewType returns the ordinal also given to the superclass.
 */
package com.g2a.feature.product_details.adapter.main

data class ExtraDescriptionCell(
    val extraDescription: String
) : ProductDetailCell(CellType.EXTRA_DESCRIPTION.ordinal) {

    override fun getViewType(): Int
        = CellType.EXTRA_DESCRIPTION.ordinal
}
