/*
 * A cell with no data that the adapter renders with ProductUnavailableViewHolder.
 */
package com.g2a.feature.product_details.adapter.main

class ProductUnavailableCell : ProductDetailCell(CellType.PRODUCT_UNAVAILABLE.ordinal) {

    override fun getViewType(): Int {
        return CellType.PRODUCT_UNAVAILABLE.ordinal
    }
}
