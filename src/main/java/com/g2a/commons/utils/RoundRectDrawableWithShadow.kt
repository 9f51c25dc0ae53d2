package com.g2a.commons.utils

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil
import kotlin.math.cos

/**
 * A card-like rounded rectangle filled with the background colour and lifted by a soft shadow that
 * is shadowSize wide (capped at maxShadowSize). The shadow is drawn inside the bounds, so callers
 * outset the bounds by getShadowSize() to keep the card at its own size.
 */
class RoundRectDrawableWithShadow(
    resources: Resources,
    backgroundColor: ColorStateList?,
    private val cornerRadius: Float,
    shadowSize: Float,
    maxShadowSize: Float
) : Drawable() {

    private val background = backgroundColor ?: ColorStateList.valueOf(Color.TRANSPARENT)
    private val rawMaxShadowSize = evenPixels(maxShadowSize)
    private val rawShadowSize = evenPixels(shadowSize).coerceAtMost(rawMaxShadowSize)
    private val cardBounds = RectF()
    private var addPaddingForCorners = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = background.getColorForState(state, background.defaultColor)
        // The shadow falls a little below the card, as light comes from above.
        setShadowLayer(rawShadowSize / 2f, 0f, rawShadowSize / 4f, SHADOW_COLOR)
    }

    /** Whether getPadding also makes room for the rounded corners. */
    fun setAddPaddingForCorners(addPaddingForCorners: Boolean) {
        this.addPaddingForCorners = addPaddingForCorners
        invalidateSelf()
    }

    /** The shadow width in pixels, rounded up to an even number. */
    fun getShadowSize(): Float = rawShadowSize

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        cardBounds.set(
            bounds.left + rawShadowSize,
            bounds.top + rawShadowSize,
            bounds.right - rawShadowSize,
            bounds.bottom - rawShadowSize
        )
    }

    override fun draw(canvas: Canvas) {
        if (cardBounds.isEmpty) return
        canvas.drawRoundRect(cardBounds, cornerRadius, cornerRadius, paint)
    }

    override fun getPadding(padding: Rect): Boolean {
        val corner = if (addPaddingForCorners) ((1 - cos(Math.PI / 4)) * cornerRadius).toFloat() else 0f
        val vertical = ceil(rawMaxShadowSize * VERTICAL_SHADOW_MULTIPLIER + corner).toInt()
        val horizontal = ceil(rawMaxShadowSize + corner).toInt()
        padding.set(horizontal, vertical, horizontal, vertical)
        return true
    }

    override fun isStateful(): Boolean = background.isStateful || super.isStateful()

    override fun onStateChange(state: IntArray): Boolean {
        val newColor = background.getColorForState(state, background.defaultColor)
        if (paint.color == newColor) return false
        paint.color = newColor
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    // Sizes are kept to whole, even pixels so the shadow splits evenly on both sides.
    private fun evenPixels(size: Float): Float {
        val pixels = (size + 0.5f).toInt()
        return (if (pixels % 2 == 1) pixels - 1 else pixels).toFloat().coerceAtLeast(0f)
    }

    private companion object {
        const val SHADOW_COLOR = 0x37000000
        const val VERTICAL_SHADOW_MULTIPLIER = 1.5f
    }
}
