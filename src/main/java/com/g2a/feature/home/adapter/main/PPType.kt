/*
 * Enumerates the kinds of home components, each holding a fixed lowercase snake_case name in
 * componentName.
 */
package com.g2a.feature.home.adapter.main

enum class PPType(val componentName: String) {
	// home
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
	/**
	 * The declaration order sets each entry's ordinal and the order that values() returns.
	 */
	PROMO_CALENDAR("promo_calendar")
}
