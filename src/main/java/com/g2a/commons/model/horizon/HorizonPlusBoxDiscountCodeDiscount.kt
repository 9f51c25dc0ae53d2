/*
 * Holds the discount percent as a nullable string rather than a number.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxDiscountCodeDiscount(
    val discountPercent: String?
)
