package com.g2a.marketplace.models.home.elements

/**
 * "0", "100" and "15%" all give a null discountValue; "15" gives 15.
 */
data class HomeDiscountInfo(
    val isHotDeal: Boolean = false,
    val discountPercentage: String? = null,
    val lowestExternalMarketplace: Double? = null
) {
    // Only a parsable percentage strictly between 0 and 100 counts as a discount.
    val discountValue: Int?
        get() = discountPercentage?.toIntOrNull()?.let { discount ->
            if (discount in 1..99) {
                discount
            } else {
                null
            }
        }
}
