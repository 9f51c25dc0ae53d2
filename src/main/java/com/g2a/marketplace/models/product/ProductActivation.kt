/*
 * Wraps a product's activation URL, which may be null.
 */
package com.g2a.marketplace.models.product

data class ProductActivation(
    val url: String?,
)
