/*
 * Holds the pre-discount price, source, amount and percent, all as nullable strings.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxDiscount(
    val beforeDiscountPrice: String?,
    val source: String?,
    val amount: String?,
    val percent: String?
)
