/*
 * Data-free cell for the safe-keys frame; the decorator puts a gap above it and starts a shadowed
 * card there.
 */
package com.g2a.feature.orders.utils

import com.g2a.feature.orders.adapter.CellType

class SafeKeysCell : OrdersCell(CellType.TYPE_SAFE_KEYS_FRAME.ordinal) {
    override fun getViewType(): Int =
        CellType.TYPE_SAFE_KEYS_FRAME.ordinal
}
