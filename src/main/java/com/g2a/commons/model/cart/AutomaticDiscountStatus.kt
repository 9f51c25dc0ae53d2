/*
 * Holds one nullable enabled flag for automatic discounts, with no Parcel support.
 */
package com.g2a.commons.model.cart

data class AutomaticDiscountStatus(
    val enabled: Boolean?
)
