/*
 * Describes what cart code reads from an offer, including its price and whether it is selected.
 */
package com.g2a.commons.model.cart

import com.g2a.commons.model.offers.ProductOfferPrice

interface Offer {
  val offerId: String
  val price: ProductOfferPrice
  val buyWithPlus: Boolean
  val catalogId: Long
  fun isSelected(): Boolean
}
