/*
 * Bundles display data for a progressive discount: a description and unit, current and previous
 * values for two progress fields, and a status icon and value string for each of three tiers.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell

data class ProgressiveDiscountCell(
    val desc: String,
    val discountUnit: String,
    val firstProgressValue: Int,
    val secondProgressValue: Int,
    val prevFirstProgressValue: Int,
    val prevSecondProgressValue: Int,
    val firstTierStatusIcon: Int,
    val firstTierValue: String,
    val secondTierStatusIcon: Int,
    val secondTierValue: String,
    val thirdTierStatusIcon: Int,
    val thirdTierValue: String
) : Cell(CellType.PROGRESSIVE_DISCOUNT.ordinal) {

    override fun getViewType(): Int = CellType.PROGRESSIVE_DISCOUNT.ordinal
}
