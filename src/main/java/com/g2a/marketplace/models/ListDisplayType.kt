/*
 * Wraps an integer view type for list items, and the companion names its four values.
 */
package com.g2a.marketplace.models

data class ListDisplayType(
    val displayType: Int
) {
    companion object {
        const val TYPE_GRID_ITEM = 0
        const val TYPE_LIST_ITEM = 1
        const val TYPE_LOADER_MORE = 2
        const val TYPE_BIG_SQUARE_ITEM = 3
    }
}
