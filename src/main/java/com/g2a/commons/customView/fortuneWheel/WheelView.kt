package com.g2a.commons.customView.fortuneWheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The wheel itself: one slice per item, in the item's colour with its image, the first slice
 * starting at the top. A spin turns the wheel a few full turns and stops with the target slice at
 * the top, then tells the rotation listener and the target listener.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var wheelItems: List<WheelItem>? = null
        private set

    private var rotationListener: OnRotationListener? = null
    private var wheelListener: OnFortuneWheelReachTheTarget? = null
    private var backgroundColor = Color.WHITE

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    fun setOnRotationListener(listener: OnRotationListener) {
        rotationListener = listener
    }

    fun setWheelListener(listener: OnFortuneWheelReachTheTarget?) {
        wheelListener = listener
    }

    fun setWheelBackgroundWheel(color: Int) {
        backgroundColor = color
        invalidate()
    }

    fun addWheelItems(items: List<WheelItem>) {
        wheelItems = items
        invalidate()
    }

    /**
     * Starts from the zero angle and spins so that the item at `target` ends at the top.
     */
    fun resetRotationLocationToZeroAngle(target: Int) {
        animate().cancel()
        rotation = 0f
        val count = wheelItems?.size ?: 0
        if (count == 0) {
            rotationListener?.onFinishRotation()
            return
        }
        val sweep = 360f / count
        // The middle of the target slice is brought under the top.
        val end = FULL_TURNS * 360f + (360f - (target * sweep + sweep / 2))
        animate()
            .rotation(end)
            .setDuration(SPIN_DURATION_MS)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animate().setListener(null)
                    rotationListener?.onFinishRotation()
                    wheelListener?.onReachTheTarget()
                }
            })
            .start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        if (size <= 0f) return
        val left = (width - size) / 2
        val top = (height - size) / 2
        bounds.set(left, top, left + size, top + size)
        backgroundPaint.color = backgroundColor
        canvas.drawOval(bounds, backgroundPaint)

        val items = wheelItems ?: return
        if (items.isEmpty()) return
        val sweep = 360f / items.size
        val radius = size / 2
        val cx = bounds.centerX()
        val cy = bounds.centerY()
        items.forEachIndexed { index, item ->
            // -90 puts the first slice at the top.
            val start = -90f + index * sweep
            slicePaint.color = item.color
            canvas.drawArc(bounds, start, sweep, true, slicePaint)
            val middle = Math.toRadians((start + sweep / 2).toDouble())
            val imageCenterX = cx + (radius * 0.6f * cos(middle)).toFloat()
            val imageCenterY = cy + (radius * 0.6f * sin(middle)).toFloat()
            val bitmap = item.bitmap
            canvas.drawBitmap(bitmap, imageCenterX - bitmap.width / 2f, imageCenterY - bitmap.height / 2f, null)
        }
    }

    private companion object {
        const val FULL_TURNS = 5
        const val SPIN_DURATION_MS = 4000L
    }
}
