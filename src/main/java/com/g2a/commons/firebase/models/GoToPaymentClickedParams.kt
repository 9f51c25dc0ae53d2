/*
 * Go-to-payment event payload that identifies the cart by its id.
 */
package com.g2a.commons.firebase.models

class GoToPaymentClickedParams(
    val cartId: String,
    override val eventVersion: Float = 1.0f,
) : BaseEventPayload(eventVersion)
