/*
 * Checkout request for a cart: uuid, email, optional affiliate values and optional shipping,
 * parcel locker and billing addresses.
 */
package com.g2a.commons.model.cart

data class CartCheckout(val cartUuid: String?, val email: String, val affiliate_id: Int? = null,
						val affiliate_adid: String? = null, val affiliate_ds: String? = null,
						val shippingAddress: ShippingAddress? = null,
						val parcelLockerAddress: ParcelLockerAddress? = null,
						val billingAddress: BillingAddress? = null) : CartRequest()
