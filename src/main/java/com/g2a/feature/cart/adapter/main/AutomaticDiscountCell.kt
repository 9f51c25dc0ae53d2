/*
 * Carries automatic discount data for one cart row. Every field is nullable, so the code that
 * shows it must cope with absent values.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.nlModels.Campaign

class AutomaticDiscountCell(
    val discountValue: Int?,
    val discountUnit: String?,
    val applied: Boolean?,
    val minItems: String?,
    val campaign: Campaign?
) : Cell(CellType.AUTOMATIC_DISCOUNT.ordinal) {

    override fun getViewType(): Int = CellType.AUTOMATIC_DISCOUNT.ordinal
}
