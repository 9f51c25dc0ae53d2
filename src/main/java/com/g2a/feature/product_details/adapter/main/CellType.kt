/*
 * Lists the kinds of product-details rows, and each cell uses its kind's ordinal as its view type.
 */
package com.g2a.feature.product_details.adapter.main

enum class CellType {
    /**
     * Reordering or inserting constants shifts the ordinals, and with them every ordinal-based
     * view type.
     */
    GALLERY, VARIANT, CANONICAL, OFFERS, OUT_OF_STOCK, PRODUCT_UNAVAILABLE, LANGUAGES, EXTRA_DESCRIPTION, DESCRIPTION, BUNDLES, REQUIREMENTS, RATINGS, PLUS_ADV, SEPARATOR, LAST_SEEN_PRODUCTS, REGION_AND_CURRENCY, ACTIVATION_COUNTRY, AMOUNT_VARIANTS, ACTIVATION_GUIDE, E_SIM_VARIANT, E_SIM_SUPPORTED_DEVICE
}
