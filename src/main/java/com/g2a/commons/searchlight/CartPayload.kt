/*
 * Cart totals and ids, all nullable strings, kept from shrinking by @Keep.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class CartPayload(
    val currency: String? = null,
    val cartTotalPrice: String? = null,
    val cartId: String? = null,
    val cartBaseTotalPrice: String? = null
)
