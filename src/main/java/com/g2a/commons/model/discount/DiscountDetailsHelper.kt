/*
 * Holds fixed string keys and a percent symbol for discount details, plus a helper that builds
 * prefixed translation keys.
 */
package com.g2a.commons.model.discount

object DiscountDetailsHelper {

    private const val CAMPAIGN_DETAILS_PREFIX = "campaignDetails"
    const val NAME = "name"
    const val CURRENCY_KEY = "currency"
    const val DISCOUNT_FIXED_KEY = "discountFixed"
    const val DISCOUNT_FIXED_CURRENCY_KEY = "discountFixedCurrency"
    const val DISCOUNT_PERCENT_KEY = "discountPercent"
    const val DISCOUNT_KEY = "discount"
    const val MAX_KEY = "max"
    const val MIN_CART_QTY_KEY = "minCartQty"
    const val REQUIRED_KEY = "required"
    const val EXPECTED_CATEGORIES = "expectedCategories"
    const val END_DATE_KEY = "endDate"
    const val URL_KEY = "url"

    const val PERCENT_SYMBOL = "%"

    /**
     * Joins the prefix and the name with a hyphen, so "url" gives "campaignDetails-url"; an empty
     * name still leaves the trailing hyphen.
     */
    fun getTranslationsKey(objectName: String) = "$CAMPAIGN_DETAILS_PREFIX-$objectName"
}
