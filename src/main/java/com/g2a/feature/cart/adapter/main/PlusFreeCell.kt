/*
 * Holds a nullable availablePoints string in a cell whose view type is CellType.PLUS_FREE's
 * ordinal.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell

class PlusFreeCell(
    val availablePoints: String?
) : Cell(CellType.PLUS_FREE.ordinal) {

    override fun getViewType(): Int = CellType.PLUS_FREE.ordinal
}
