/*
 * Ties each component type to its string name; three entries reuse ComponentNames constants, and
 * the rest use snake_case literals of their own.
 */
package com.g2a.commons.model.horizon

enum class ComponentTypes(val componentName: String) {
    SEARCH(ComponentNames.SEARCH),
    BANNER(ComponentNames.BANNER),
    PROMO_BANNER("promo_banner"),
    PRODUCT_BANNER("product_banner"),
    HORIZONTAL_PRODUCTS("horizontal_products"),
    VERTICAL_PRODUCTS("vertical_products"),
    CHIPS("chips"),
    SLOTS("slots"),
    CHEAP_PRODUCTS("cheap_products"),
    CATEGORIES(ComponentNames.CATEGORIES),
    DEAL_OF_THE_DAY("deal_of_the_day"),
    PROMO_CALENDAR("promo_calendar"),
    /**
     * Happy hours splits into two types, before and after starting, each with a distinct name.
     */
    HAPPY_HOURS_NOT_STARTED("happy_hours_not_started"),
    HAPPY_HOURS_STARTED("happy_hours_started"),
    FORTUNE_WHEEL("fortune_wheel"),
}
