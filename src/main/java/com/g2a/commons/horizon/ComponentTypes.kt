/*
 * Lists component kinds, each paired with a name string; cells use an entry's ordinal as their
 * view type, so entry position matters.
 */
package com.g2a.commons.horizon

/**
 * Inserting or reordering entries shifts every later ordinal, e.g. CHIPS is 6 and DISCOUNT_CODE is
 * 20, which changes the view types the cells report.
 */
enum class ComponentTypes(val componentName: String) {
    SEARCH("search"),
    BANNER("banner"),
    PROMO_BANNER("promo_banner"),
    PRODUCT_BANNER("product_banner"),
    HORIZONTAL_PRODUCTS("horizontal_products"),
    VERTICAL_PRODUCTS("vertical_products"),
    CHIPS("chips"),
    SLOTS("slots"),
    CHEAP_PRODUCTS("cheap_products"),
    CATEGORIES("categories"),
    DEAL_OF_THE_DAY("deal_of_the_day"),
    PROMO_CALENDAR("promo_calendar"),
    HAPPY_HOURS_NOT_STARTED("happy_hours_not_started"),
    HAPPY_HOURS_STARTED("happy_hours_started"),
    FORTUNE_WHEEL("fortune_wheel"),
    AD("ad"),
    PRODUCTS_PRODUCT_GROUPS("products_product_groups"),
    IMAGE("image"),
    /**
     * componentName need not echo the constant name, as here and at BUNDLES with horizonBundle.
     */
    TERMS_AND_CONDITIONS("promo_terms_and_conditions"),
    PROMO_COUNTER("promo_counter"),
    DISCOUNT_CODE("discount_code"),
    BONUS_BOX("bonus_box"),
    WELCOME_DISCOUNT_CODE("welcome_discount_code"),
    PLUS_BOX("plus_box"),
    USER_AGREEMENTS("user_agreements"),
    BUNDLES("horizonBundle")
}
