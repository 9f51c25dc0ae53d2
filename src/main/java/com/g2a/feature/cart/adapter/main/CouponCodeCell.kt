/*
 * Coupon row data. Both the code and its campaign are nullable, so a row may carry neither.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.nlModels.Campaign

@Suppress("EqualsOrHashCode")
data class CouponCodeCell(
    val couponCode: String?,
    val campaign: Campaign?
) : Cell(CellType.COUPON_CODE.ordinal) {

    override fun getViewType(): Int = CellType.COUPON_CODE.ordinal
}
