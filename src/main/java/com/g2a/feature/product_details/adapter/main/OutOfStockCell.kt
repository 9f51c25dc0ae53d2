/*
 * Carries no data, only its fixed view type ordinal.
 */
package com.g2a.feature.product_details.adapter.main

class OutOfStockCell : ProductDetailCell(CellType.OUT_OF_STOCK.ordinal) {

    override fun getViewType(): Int
        = CellType.OUT_OF_STOCK.ordinal
}
