/*
 * Payment-info event payload; @Keep keeps the class and its properties from being removed or
 * renamed during code shrinking.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep

@Keep
class AddPaymentInfoParams(
    val coupon: String?,
    val currency: String,
    val items: Array<ItemParams>?,
    val value: Float,
    val paymentType: String,
    val cartType: String?,
    override val eventVersion: Float = 1.0f,
) : BaseEventPayload(eventVersion)
