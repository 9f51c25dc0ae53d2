/*
 * Aggregates the discount status, campaign conditions and tiers, each of which may be null.
 */
package com.g2a.commons.model.cart

data class AutomaticDiscountRules(
    val automaticDiscount: AutomaticDiscountStatus?,
    val campaign: List<AutomaticDiscountCampaign>?,
    val tiers: List<AutomaticDiscountTier>?
)
