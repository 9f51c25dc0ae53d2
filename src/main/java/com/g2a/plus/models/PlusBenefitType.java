/*
 * Seven benefit-type constants; their ordinals follow declaration order, starting with GENERIC.
 */
package com.g2a.plus.models;

public enum PlusBenefitType {
    GENERIC,
    OFFER,
    PROMO_CODE,
    LOOT_POINTS,
    REFLINK,
    GIVEAWAY,
    LOOT_CASE
}
