/*
 * Holds a nullable cart with update-in-progress and error status; parcel-locker selection is
 * always false.
 */
package com.g2a.commons.model.cart

data class CartState(
    val cart: Cart?,
    val updating: Boolean = false,
    val error: Throwable? = null
) {
    val requireParcelLockerSelect: Boolean
        get() = false
}
