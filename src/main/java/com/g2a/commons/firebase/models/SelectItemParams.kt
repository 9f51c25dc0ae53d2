/*
 * Select-item payload in which value is a nullable String, unlike the Float value of the cart
 * payload.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep

@Keep
class SelectItemParams(
    val currency: String,
    val items: Array<ItemParams>?,
    val value: String?,
    val section: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
