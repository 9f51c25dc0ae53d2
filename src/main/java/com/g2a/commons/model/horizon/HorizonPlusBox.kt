/*
 * Models the plus-box reward payload with every field nullable, nesting add-to-cart and
 * discount-code objects, and converts tag lists into Tag objects.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import java.util.Date
import com.g2a.commons.model.product_details.Tag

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

/**
 * A null receiver returns an empty list, so callers never get null.
 */
fun List<HorizonPlusBoxTag>?.toTagList(): List<Tag> {
    return this?.map { Tag(it.name, it.code, it.value) } ?: emptyList()
}
