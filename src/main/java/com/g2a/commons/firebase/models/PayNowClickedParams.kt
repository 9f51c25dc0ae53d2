/*
 * Holds the cart id and payment method of a pay-now click; eventVersion defaults to 1f.
 */
package com.g2a.commons.firebase.models

class PayNowClickedParams(
    val cartId: String,
    val paymentMethod: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
