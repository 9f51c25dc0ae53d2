/*
 * Remove-from-cart payload with a currency, an optional item array and a required Float value.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep

@Keep
class RemoveFromCartParams(
    val currency: String,
    val items: Array<ItemParams>?,
    val value: Float,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
