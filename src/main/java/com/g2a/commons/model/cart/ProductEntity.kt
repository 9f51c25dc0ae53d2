/*
 * Exposes a wrapped Product to code that needs only that product.
 */
package com.g2a.commons.model.cart

interface ProductEntity {
    val product: Product
}
