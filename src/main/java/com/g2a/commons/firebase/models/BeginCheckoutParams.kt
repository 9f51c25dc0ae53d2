/*
 * Begin-checkout event payload with coupon, currency, items and total value; @Keep keeps it
 * through code shrinking.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep

@Keep
class BeginCheckoutParams(
    val coupon: String?,
    val currency: String,
    val items: Array<ItemParams>?,
    val value: Float,
    override val eventVersion: Float = 1.0f
) : BaseEventPayload(eventVersion)
