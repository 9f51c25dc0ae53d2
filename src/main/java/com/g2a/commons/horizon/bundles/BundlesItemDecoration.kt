package com.g2a.commons.horizon.bundles

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a row of bundle items: itemMarginPx before the first and after the last item, and
 * itemsInRowSpacingPx between neighbours. Three items of width w fill 2 * margin + 2 * spacing + 3w.
 */
class BundlesItemDecoration(
    private val itemMarginPx: Int,
    private val itemsInRowSpacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        val start = if (position == 0) itemMarginPx else itemsInRowSpacingPx
        val end = if (position == lastPosition) itemMarginPx else 0
        outRect.set(start, 0, end, 0)
    }
}
