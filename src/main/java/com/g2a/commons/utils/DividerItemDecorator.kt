/*
 * Draws a divider line under each list item except the last one. getItemOffsets leaves room below
 * each item, and onDraw paints the drawable into that room. Both use isLast and the same height,
 * so the gap and the line match. If the drawable fails to load, no room is kept and nothing is
 * drawn.
 */
package com.g2a.commons.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.R

/**
 * Draws the horizontal divider below every item of a vertical list except the last one.
 */
class DividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.horizontal_divider)

    /**
     * A view with no adapter position, such as one being removed, counts as last and gets no
     * divider. With 3 items, position 2 is last.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A drawable reporting an intrinsic height of -1 or 0 still gets a 1 px gap. This must
        // equal the height used in onDraw.
        val height = divider?.intrinsicHeight?.coerceAtLeast(1) ?: 0
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The line starts at the child's bottom edge, inside the gap kept below it.
            val top = child.bottom
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
            drawable.draw(canvas)
        }
    }
}
