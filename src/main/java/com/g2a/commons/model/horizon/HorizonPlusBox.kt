package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import java.util.Date

/**
 * Every field is nullable, so callers must handle null flags, dates and price strings.
 */
@Keep
data class HorizonPlusBox(
    val plusBoxEnable: Boolean?,
    val rewardAvailable: Boolean?,
    val rewardAvailableUntil: Date?,
    val addToCart: HorizonPlusBoxAddToCart?,
    val discountCode: HorizonPlusBoxDiscountCode?,
    val nextReward: String?,
    val rewardAddToCartPrice: String?,
    val rewardToValue: String?,
    val rewardAddToCartCurrency: String?
)
