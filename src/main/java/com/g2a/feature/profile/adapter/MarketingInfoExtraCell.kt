/*
 * Single shared row instance for extra marketing info, using the MARKETING_INFO_EXTRA view type.
 */
package com.g2a.feature.profile.adapter

internal object MarketingInfoExtraCell : ProfileCell(CellType.MARKETING_INFO_EXTRA.ordinal) {
    override fun getViewType(): Int =
        CellType.MARKETING_INFO_EXTRA.ordinal
}
