/*
 * Plus row data: the discount amount with its currency, and whether Plus is checked.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell

class PlusCell(
    val discountAmount: Double,
    val currency: String,
    val isPlusChecked: Boolean
) : Cell(CellType.PLUS.ordinal) {

    override fun getViewType(): Int = CellType.PLUS.ordinal
}
