/*
 * Lists the two cart origins, MP and FAPI, with no behaviour.
 */
package com.g2a.commons.model.cart

enum class CartSource {
    MP,
    FAPI
}
