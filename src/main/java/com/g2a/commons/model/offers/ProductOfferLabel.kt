/*
 * Offer labels. They are parcelled by name, so renaming a constant breaks reading.
 */
package com.g2a.commons.model.offers

enum class ProductOfferLabel {
    CHEAPEST,
    SELECTED,
    SPONSORED,
    NONE
}
