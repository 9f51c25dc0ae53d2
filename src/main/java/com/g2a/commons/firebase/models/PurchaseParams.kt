/*
 * Purchase payload with ids, coupon, currency, item list, shipping, tax and value totals, cart
 * type, plus flag and CM1 data.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep
import com.g2a.commons.model.order.CM1

@Keep
class PurchaseParams(
    val userId: String?,
    val affiliation: String?,
    val coupon: String?,
    val currency: String,
    val items: Array<ItemParams>?,
    val transactionId: String?,
    val shipping: Float?,
    val tax: Float?,
    val value: Float?,
    val cartType: String?,
    val plus: Boolean,
    val cm1: CM1?,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
