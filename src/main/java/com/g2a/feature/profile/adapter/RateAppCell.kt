/*
 * Defines the profile list's single rate-app cell, keyed by its cell type.
 */
package com.g2a.feature.profile.adapter

object RateAppCell : ProfileCell(CellType.RATE_APP.ordinal) {
    override fun getViewType(): Int = CellType.RATE_APP.ordinal
}
