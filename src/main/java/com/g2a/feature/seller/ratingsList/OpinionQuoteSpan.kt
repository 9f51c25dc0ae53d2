package com.g2a.feature.seller.ratingsList

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Marks a seller opinion as a quote: a vertical stripe [stripeWidth] px wide at the start of each
 * line, with the text indented by [gapWidth] px.
 */
class OpinionQuoteSpan(private val gapWidth: Int, private val stripeWidth: Int) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout
    ) {
        val style = paint.style
        paint.style = Paint.Style.FILL
        // The stripe uses the text colour, drawn on the side the text starts from.
        canvas.drawRect(x.toFloat(), top.toFloat(), (x + dir * stripeWidth).toFloat(), bottom.toFloat(), paint)
        paint.style = style
    }
}
