/*
 * Discount-code event payload with the entered code and whether applying it succeeded.
 */
package com.g2a.commons.firebase.models

class DiscountCodeAddedParams(
    val success: Boolean,
    val code: String,
    override val eventVersion: Float = 1.0f,
) : BaseEventPayload(eventVersion)
