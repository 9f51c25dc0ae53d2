/*
 * Wraps a title string as a TITLE list cell, and equality and hash use only the title, so cells
 * with equal text compare equal.
 */
package com.g2a.feature.product_details.adapter.main

class TitleCell(val title: String) : ProductDetailCell(type = CellType.TITLE.ordinal) {
    /**
     * Returns the same ordinal given to the base constructor.
     */
    override fun getViewType(): Int {
        return CellType.TITLE.ordinal
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleCell) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "TitleCell(title=$title)"
    }
}
