/*
 * Enumerates two shipping kinds: parcel locker or standard delivery.
 */
package com.g2a.commons.model.cart

enum class ShippingType {
    PARCEL_LOCKER, STANDARD
}
