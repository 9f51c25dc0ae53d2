/*
 * Pairs an amount string with its currency and an optional discount object.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxPrice(
    val amount: String?,
    val currency: String?,
    val discount: HorizonPlusBoxDiscount?
)
