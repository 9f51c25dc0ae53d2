package com.g2a.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLayoutManager protected constructor() : LinearLayoutManager(null) {
    /**
     * Both horizontal and vertical scrolling are turned off; the default orientation is vertical.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
