package com.g2a.commons.customView.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A row of progress bars, one per story. The running story's bar fills over the story duration;
 * when it is full the next story starts (onNext), and after the last one onComplete is called.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = mutableListOf<ProgressBar>()
    private var storyDuration = DEFAULT_DURATION
    private var listener: StoriesListener? = null
    private var animator: ValueAnimator? = null
    private var current = 0

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        destroy()
        bars.clear()
        removeAllViews()
        val gap = (BAR_GAP_DP * resources.displayMetrics.density).toInt()
        repeat(count) { index ->
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = MAX }
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                if (index > 0) marginStart = gap
            })
            bars.add(bar)
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        listener = storiesListener
    }

    /** Starts the story at index from; earlier bars show full, later ones empty. */
    fun startStories(from: Int) {
        if (from !in bars.indices) return
        bars.forEachIndexed { index, bar -> bar.progress = if (index < from) MAX else 0 }
        play(from)
    }

    /** Moves to the story at index and holds it paused at its start until resume. */
    fun goToStoryAndPause(index: Int) {
        startStories(index)
        pause()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    /** Stops the running story without calling the listener. */
    fun destroy() {
        animator?.run {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        animator = null
    }

    private fun play(index: Int) {
        destroy()
        current = index
        val bar = bars[index]
        animator = ValueAnimator.ofInt(0, MAX).apply {
            duration = storyDuration
            interpolator = LinearInterpolator()
            addUpdateListener { bar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    bar.progress = MAX
                    if (current + 1 < bars.size) {
                        play(current + 1)
                        listener?.onNext()
                    } else {
                        animator = null
                        listener?.onComplete()
                    }
                }
            })
            start()
        }
    }

    private companion object {
        const val MAX = 1000
        const val DEFAULT_DURATION = 2000L
        const val BAR_GAP_DP = 4
    }
}
