/*
 * Carries no data and reports the loader view type for the list's loading row.
 */
package com.g2a.feature.orders.utils

import com.g2a.feature.orders.adapter.CellType

class OrdersLoaderCell : OrdersCell(CellType.TYPE_LOADER.ordinal) {
    override fun getViewType(): Int =
        CellType.TYPE_LOADER.ordinal
}
