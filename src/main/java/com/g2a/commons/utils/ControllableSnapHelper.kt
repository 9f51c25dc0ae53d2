/*
 * Extends pager snapping so code can move a list one page at a time. The page thought to be shown
 * is kept in snappedPosition, which is updated by the base class's fling and snap lookups and by
 * the moves made from code. snapToNext and snapToPrevious step one page from it. The moves only
 * act once attachToRecyclerView has stored a list.
 */
package com.g2a.commons.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Page snapping that can also be driven from code: snap to the next or previous page, or jump to a
 * page without animation.
 */
class ControllableSnapHelper : PagerSnapHelper() {

    /**
     * Stored by attachToRecyclerView. While it is null, the moves only change snappedPosition and
     * nothing scrolls.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Starts at 0. It is set before a smooth scroll ends, so two quick snapToNext calls step two
     * pages, not one.
     */
    private var snappedPosition = 0

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // NO_POSITION keeps the last known page rather than overwriting it.
        if (target != RecyclerView.NO_POSITION) snappedPosition = target
        return target
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val view = super.findSnapView(layoutManager)
        val position = if (view != null && layoutManager != null) layoutManager.getPosition(view) else RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) snappedPosition = position
        return view
    }

    fun snapToNext() {
        val count = recyclerView?.adapter?.itemCount ?: return
        // Stops at the last page: with 5 items and snappedPosition 4, 4 + 1 < 5 fails and nothing
        // happens. With no adapter it returns at once.
        if (snappedPosition + 1 < count) smoothScrollTo(snappedPosition + 1)
    }

    fun snapToPrevious() {
        if (snappedPosition > 0) smoothScrollTo(snappedPosition - 1)
    }

    /**
     * Shows the page at once, without scrolling through the pages between.
     */
    fun setSnappedPosition(position: Int) {
        // Without a LinearLayoutManager only the remembered page changes.
        snappedPosition = position
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    private fun smoothScrollTo(position: Int) {
        snappedPosition = position
        recyclerView?.smoothScrollToPosition(position)
    }
}
