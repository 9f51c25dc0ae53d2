/*
 * Add-to-cart event payload with items, prices, and the section and position the product came
 * from; @Keep keeps it through shrinking.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep

@Keep
class AddToCartParams(
    val currency: String,
    val items: Array<ItemParams>?,
    val value: Double?,
    val section: String,
    val position: String?,
    val price: Double?,
    override val eventVersion: Float = 1.0f,
) : BaseEventPayload(eventVersion)
