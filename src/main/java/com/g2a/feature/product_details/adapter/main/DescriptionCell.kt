/*
 * Product-details row with description text, and isFromGiftCardCanonical defaults to false.
 */
package com.g2a.feature.product_details.adapter.main

data class DescriptionCell(
    val description: String,
    val isFromGiftCardCanonical: Boolean = false
) : ProductDetailCell(CellType.DESCRIPTION.ordinal) {

    override fun getViewType(): Int
        = CellType.DESCRIPTION.ordinal
}
