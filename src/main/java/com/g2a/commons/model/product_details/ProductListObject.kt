/*
 * Wraps a list of ProductDetails in a single object.
 */
package com.g2a.commons.model.product_details

data class ProductListObject(
    val listOfProducts: List<ProductDetails>
)
