/*
 * Closing profile row with an optional build name and the FOOTER view type.
 */
package com.g2a.feature.profile.adapter

data class FooterCell(
    val buildName: String?
) : ProfileCell(CellType.FOOTER.ordinal) {
    override fun getViewType(): Int =
        CellType.FOOTER.ordinal
}
