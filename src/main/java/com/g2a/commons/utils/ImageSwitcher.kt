/*
 * Cross-fades an ImageView to a new drawable. Alpha goes from 1 to 0, the drawable is swapped when
 * that fade ends, and alpha then goes from 0 to 1. The optional end action is posted to the main
 * looper 200 ms after the fade-in ends. With the default 300 ms duration, the action runs about
 * 800 ms after the call.
 */
package com.g2a.commons.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

class ImageSwitcher(private val imageView: ImageView) {

    fun switchImage(
        newDrawable: Drawable?,
        duration: Long = 300L,
        onEndAction: (() -> Unit)? = null
    ) {

        // Both animators share the same duration and easing, so the fade-out and fade-in take
        // equal time.
        val fadeOut = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
        }

        val fadeIn = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
        }

        fadeOut.start()

        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A null drawable clears the image before the fade-in.
                imageView.setImageDrawable(newDrawable)
                fadeIn.start()
                fadeIn.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEndAction?.let {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    it()
                                }, 200
                            )
                        }
                    }
                })
            }
        })
    }
}
