/*
 * Carries nullable offerId, context and discountToken strings, all kept as plain text.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxCartItem(
    val offerId: String?,
    val context: String?,
    val discountToken: String?
)
