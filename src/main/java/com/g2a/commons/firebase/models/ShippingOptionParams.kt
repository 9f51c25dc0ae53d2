package com.g2a.commons.firebase.models

/**
 * Analytics parameters describing the selected shipping option.
 */
class ShippingOptionParams(
        val shippingOption: String,
        override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
