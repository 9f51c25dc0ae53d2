/*
 * Maps each product type code to its slug text.
 */
package com.g2a.commons.model.cart

enum class ProductTypeCode(val slug: String) {
    ESIM(slug = "esim")
}
