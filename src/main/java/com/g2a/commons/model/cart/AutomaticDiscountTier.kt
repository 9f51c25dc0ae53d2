/*
 * Wraps one nullable Discount; tiers appear as a list inside the discount rules.
 */
package com.g2a.commons.model.cart

data class AutomaticDiscountTier(
    val discount: Discount?
)
