/*
 * Section title row, picked by headerType, with the HEADER view type.
 */
package com.g2a.feature.profile.adapter

data class HeaderCell(
    val headerType: HeaderType
) : ProfileCell(CellType.HEADER.ordinal) {
    override fun getViewType(): Int =
        CellType.HEADER.ordinal
}
