package com.g2a.commons.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Puts `padding` px of empty space before the spanned text, e.g. to split a code into groups.
 */
class PaddingSpan(private val padding: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        return padding + (if (text == null) 0 else paint.measureText(text, start, end).toInt())
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }
}
