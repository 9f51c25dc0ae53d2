/*
 * Moves a ProgressBar's progress from one value to another as a standard Animation, setting it on
 * each frame.
 */
package com.g2a.commons.views

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation constructor(
    private val progressBar: ProgressBar,
    private val from: Float, private val to: Float
) : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // This is linear interpolation: from 20 to 80 at interpolatedTime 0.5 gives 50. toInt
        // truncates, so 49.9 becomes 49.
        val value = from + (to - from) * interpolatedTime
        progressBar.progress = value.toInt()
    }

    override fun setAnimationListener(listener: AnimationListener?) {
        super.setAnimationListener(listener)
    }
}
