package com.g2a.commons.firebase.models

import androidx.annotation.Keep

/**
 * Analytics parameters for viewing the cart.
 * @param items The array of objects representing the product(s) shown in the event.
 * @param value Transaction value
 * @param currency Currency code
 * @param cartType Describes the type of cart the user has
 */
@Keep
class ViewCartParams(
        val currency: String,
        val items: Array<ItemParams>?,
        val value: Float,
        val cartType: String?,
        override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
