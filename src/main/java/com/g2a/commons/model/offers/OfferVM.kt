/*
 * Read-only view of an offer's catalog id, shipping method, price and selection flags.
 */
package com.g2a.commons.model.offers

import com.g2a.commons.model.Price

interface OfferVM {
    val catalogId: Long
    val shippingMethod: String?
    val buyWithPlus: Boolean
    val price: Price
    val isSelected: Boolean

}
