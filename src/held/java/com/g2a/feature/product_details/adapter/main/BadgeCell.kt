/*
 * Wraps a ProductDetails value as a list cell of the BADGE kind, and reports the same ordinal as
 * its view type that it passes to the base constructor.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.product_details.ProductDetails

class BadgeCell(val productDetails: ProductDetails): ProductDetailCell(type = CellType.BADGE.ordinal) {

    override fun getViewType(): Int {
        return CellType.BADGE.ordinal
    }


    /**
     * Equality rests only on productDetails, so two cells with equal details count as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeCell) return false

        if (productDetails != other.productDetails) return false

        return true
    }

    override fun hashCode(): Int {
        return productDetails.hashCode()
    }

    override fun toString(): String {
        return "BadgeCell(productDetails=$productDetails)"
    }
}
