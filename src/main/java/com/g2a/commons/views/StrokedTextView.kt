/*
 * Draws a text view's glyphs as outlines, with the line width read from the stroke attribute.
 */
package com.g2a.commons.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.g2a.commons.R

class StrokedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var mStroke: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView)
        // Defaults to 1f when the attribute is absent. recycle must follow the read.
        mStroke = typedArray.getFloat(R.styleable.StrokedTextView_stroke, 1f)
        typedArray.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        val paint = paint
        // Style and width are set on the view's own paint before super.onDraw, so the text is
        // stroked rather than filled. A new mStroke value takes effect on the next draw.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStroke
        super.onDraw(canvas)
    }
}
