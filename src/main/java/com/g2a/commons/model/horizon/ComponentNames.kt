/*
 * Constant string keys for named components, written in camelCase.
 */
package com.g2a.commons.model.horizon

object ComponentNames {
    const val SEARCH = "search"
    /**
     * ComponentTypes reuses only SEARCH, BANNER and CATEGORIES from this object, so changing those
     * three also changes its componentName values.
     */
    const val HERO_BANNER = "heroBanner"
    const val BANNER = "banner"
    const val PROMO_BANNER = "promoBanner"
    const val PRODUCT_BANNER = "productBanner"
    const val BESTSELLERS = "bestsellers"
    const val DISCOVER_DEALS = "discoverDeals"
    const val CHEAP = "cheap"
    const val CATEGORIES = "categories"
    const val DEAL_OF_THE_DAY = "dealOfTheDay"
    const val DEAL_OF_THE_WEEK = "dealOfTheWeek"
    const val CALENDAR = "calendar"
    const val HAPPY_HOURS = "happyHours"
    const val FORTUNE_WHEEL = "fortuneWheel"
    const val WISHLIST = "wishlist"
}
