package com.g2a.feature.profile.adapter

/**
 * viewType is the CellType ordinal, so reordering CellType changes this cell's view type.
 */
object RateAppCell : ProfileCell(
    viewType = CellType.RATE_APP.ordinal
)
