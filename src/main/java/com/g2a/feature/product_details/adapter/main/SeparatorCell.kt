/*
 * Spacer row of the separator view type, carrying one integer value, spaceInt.
 */
package com.g2a.feature.product_details.adapter.main

data class SeparatorCell(val spaceInt: Int) : ProductDetailCell(CellType.SEPARATOR.ordinal) {

    override fun getViewType(): Int
        = CellType.SEPARATOR.ordinal
}
