package com.g2a.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLayoutManager protected constructor() : LinearLayoutManager(null) {
    /**
     * Only horizontal scrolling is turned off; the default orientation is vertical.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
