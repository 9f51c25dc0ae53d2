/*
 * Optional payment method and position, both null unless given.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class PaymentPayload(
    val paymentMethod: String? = null,
    val position: Int? = null
)
