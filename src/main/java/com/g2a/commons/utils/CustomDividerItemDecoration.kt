/*
 * Draws a divider drawable to the right of each visible RecyclerView child except the last one.
 * Each divider spans the parent's height inside its top and bottom padding. The drawable and its
 * intrinsic width are loaded once, at construction. If the drawable is missing, the width is 0 and
 * nothing is drawn.
 */
package com.g2a.commons.utils

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.R

class CustomDividerItemDecoration(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {
        private val divider = ContextCompat.getDrawable(context, R.drawable.white10_divider)
        private val dividerWidth: Int = divider?.intrinsicWidth ?: 0

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom
            val childCount = parent.childCount

            // The range stops before the last child, so a list with 0 or 1 children draws nothing.
            for (i in 0 until childCount - 1) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // For a child whose right edge is at 200, with a right margin of 8 and a divider
                // width of 2, the divider covers x from 208 to 210.
                val left = child.right + params.rightMargin
                val right = left + dividerWidth
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
}
