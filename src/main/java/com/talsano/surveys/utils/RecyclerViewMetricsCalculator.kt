/*
 * Splits a screen width into equal item widths, a fixed gap and side padding, so that a row of
 * itemCount items is centred and no item is wider than itemMaxWidth.
 */
package com.talsano.surveys.utils

import kotlin.math.min

object RecyclerViewMetricsCalculator {
    fun computeLayoutMetrics(
        screenWidth: Int,
        pagePadding: Int,
        itemSpacing: Int,
        itemMaxWidth: Int,
        itemCount: Int
    ): LayoutMetricsResult {
        val totalSpacing = (itemCount - 1) * itemSpacing
        val horizontalPadding = pagePadding * 2
        val availableRecyclerWidth = screenWidth - horizontalPadding

        val totalAvailableContentWidth = (availableRecyclerWidth - totalSpacing).toDouble()
        val targetMaxTotalContentWidth = (itemMaxWidth * itemCount).toDouble()
        // Example with width 1080, padding 16, spacing 8, max 200 and 4 items: available width
        // 1048, content min(1024, 800) = 800, item width 200, free space 1048 − 824 = 224, side
        // padding 112. When the items shrink to fit, freeSpace is 0.
        val finalContentWidth = min(totalAvailableContentWidth, targetMaxTotalContentWidth)

        val itemWidth = (finalContentWidth / itemCount).toInt()

        // Side padding centres the full content width, not the truncated item widths.
        val totalWidthWithAll = finalContentWidth + totalSpacing
        val freeSpace = availableRecyclerWidth - totalWidthWithAll
        val sidePadding = (freeSpace / 2).toInt()

        return LayoutMetricsResult(
            itemWidth = itemWidth,
            itemSpacing = itemSpacing,
            sidePadding = sidePadding
        )
    }

    data class LayoutMetricsResult(
        val itemWidth: Int,
        val itemSpacing: Int,
        val sidePadding: Int
    )
}
