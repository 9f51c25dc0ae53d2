/*
 * Reports the adapter position of the view a SnapHelper would snap to, and calls the listener only
 * when that position changes. Behavior chooses whether the check runs on every onScrolled callback
 * or only once scrolling becomes idle. The last reported position is kept between calls.
 */
package com.g2a.commons.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private var behavior: Behavior,
    private var onSnapPositionChangeListener: OnSnapPositionChangeListener?,
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first position found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        // This is null when the layout manager is missing or there is no snap view, as in an empty
        // list. Then nothing is reported and the stored position is kept.
        val snapPosition =
            snapHelper.findSnapView(recyclerView.layoutManager)?.let { recyclerView.layoutManager?.getPosition(it) }
        snapPosition?.let {
            if (this.snapPosition != it) {
                onSnapPositionChangeListener?.onSnapPositionChange(it)
                this.snapPosition = it
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }
}
