/*
 * Scrolls a target item to the list's top more slowly, at 75 divided by screen dpi milliseconds
 * per pixel, for example about 0.18 ms at 420 dpi.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class SlowScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 75f / displayMetrics.densityDpi
    }
}
