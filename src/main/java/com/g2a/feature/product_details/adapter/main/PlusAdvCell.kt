/*
 * A data-free row; its view type ordinal is all it supplies.
 */
package com.g2a.feature.product_details.adapter.main

class PlusAdvCell : ProductDetailCell(CellType.PLUS_ADV.ordinal) {

    override fun getViewType(): Int
        = CellType.PLUS_ADV.ordinal
}
