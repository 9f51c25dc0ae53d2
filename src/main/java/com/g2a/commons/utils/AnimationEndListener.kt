package com.g2a.commons.utils

import android.view.animation.Animation

/**
 * Animation listener for callers that only care about the end of the animation.
 */
abstract class AnimationEndListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
