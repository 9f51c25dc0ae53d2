/*
 * Sorts products in ascending order of their catalog id's mapped rank; ids missing from the map
 * yield null, which compareValues sorts first.
 */
package com.g2a.feature.horizon.utils

import com.g2a.commons.model.product_details.ProductDetails

class WishlistCatalogIdComparator(private val orderByCatalogId: Map<Int, Int>) : Comparator<ProductDetails> {
    override fun compare(o1: ProductDetails, o2: ProductDetails) = compareValues(orderByCatalogId[o1.catalogId.toInt()], orderByCatalogId[o2.catalogId.toInt()])
}
