/*
 * Defines the profile list's shared separator cell, keyed by its cell type.
 */
package com.g2a.feature.profile.adapter

object SeparatorCell : ProfileCell(CellType.SEPARATOR.ordinal) {
    override fun getViewType(): Int = CellType.SEPARATOR.ordinal
}
