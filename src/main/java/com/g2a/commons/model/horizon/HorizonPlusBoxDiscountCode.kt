/*
 * Pairs a nullable code with its discount; HorizonPlusBox nests it as discountCode.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxDiscountCode(
    val code: String?,
    val discount: HorizonPlusBoxDiscountCodeDiscount?
)
