/*
 * Holds recently seen products; the list is nullable, so readers must handle null apart from
 * empty.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.product_details.ProductDetails

data class LastSeenProductsCell(
    val products: List<ProductDetails>?
) : ProductDetailCell(CellType.LAST_SEEN_PRODUCTS.ordinal) {

    override fun getViewType(): Int
        = CellType.LAST_SEEN_PRODUCTS.ordinal
}
