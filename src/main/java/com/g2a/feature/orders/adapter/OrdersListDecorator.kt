/*
 * Decorates the orders list so each safe-keys frame and the order cells after it look like one
 * card. getItemOffsets adds side margins to every positioned cell and a top gap above frame cells.
 * onDraw walks the visible children from top to bottom, marks where each group starts and ends,
 * and draws the shared shadow drawable around that span.
 */
package com.g2a.feature.orders.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.utils.RoundRectDrawableWithShadow
import com.g2a.feature.orders.R

/**
 * Has the same value as RecyclerView.NO_POSITION, which getChildAdapterPosition returns for a view
 * with no adapter item.
 */
private const val NO_DIVIDER = -1

class OrdersListDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val resources = context.resources

    private val topPadding = resources.getDimensionPixelSize(R.dimen.orders_list_spacing_top)

    private val sidePadding = resources.getDimensionPixelSize(R.dimen.orders_list_spacing_horizontal)

    private val elevation = resources.getDimension(R.dimen.orders_list_card_elevation)

    /**
     * One drawable serves every group; onDraw only resets its bounds before each draw.
     */
    private val shadow = RoundRectDrawableWithShadow(
        resources,
        ContextCompat.getColorStateList(context, R.color.white),
        0f,
        elevation,
        elevation
    ).also {
        it.setAddPaddingForCorners(false)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        if (position == NO_DIVIDER) {
            return
        }

        // Only frame cells get the top gap, so space falls between groups and never between the
        // orders inside one.
        if (hasDividerAbove(position, parent)) {
            outRect.top = topPadding
        }

        // The side margins leave room for the shadow, which onDraw widens by its shadow size on
        // each side.
        outRect.left = sidePadding
        outRect.right = sidePadding
    }

    // Draws one card shadow behind each group of cells, from its first cell down to its last order.
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter

        var first: View? = null
        var last: View? = null

        (0..parent.childCount).forEachIndexed { i, _ ->
            val child = parent.getChildAt(i) ?: return@forEachIndexed
            var adapterPosition = parent.getChildAdapterPosition(child)

            if (adapterPosition == RecyclerView.NO_POSITION) { return@forEachIndexed }

            val cellType = adapter?.getItemViewType(adapterPosition)

            // A visible frame cell opens a group; unless it is the last visible child, the loop
            // moves on to find the group's last order.
            if (first == null && CellType.TYPE_SAFE_KEYS_FRAME.ordinal == cellType) {
                first = child
                if (i != parent.childCount - 1 || last != null) {
                    return@forEachIndexed
                }
                last = child
            }

            // A group cut off by the bottom edge ends at the last visible order.
            if (i == parent.childCount - 1 &&
                cellType == CellType.TYPE_ORDER.ordinal) {
                last = child
            }
            // An order closes its group when the next adapter item has another type; that type
            // comes from the adapter, so the next item need not be on screen.
            if (i != parent.childCount - 1 &&
                CellType.TYPE_ORDER.ordinal == cellType &&
                adapter?.getItemViewType(++adapterPosition) != CellType.TYPE_ORDER.ordinal) {

                last = child
            }

            if (last != null) {
                val bottom = last!!.bottom
                // With no frame visible, the group began above the screen, so its top is pushed
                // off screen: a shadow size of 8 gives top -32 and bounds from -40.
                val top = first?.top ?: -4 * shadow.getShadowSize().toInt()

                val right = last!!.right + shadow.getShadowSize().toInt()
                val left = last!!.left - shadow.getShadowSize().toInt()

                shadow.setBounds(left, top - shadow.getShadowSize().toInt(), right, bottom + shadow.getShadowSize().toInt())
                shadow.draw(c)

                // Clearing both lets a later frame start a new group.
                last = null
                first = null

            }
        }
    }

    private fun hasDividerAbove(position: Int, parent: RecyclerView): Boolean {
        val adapter = parent.adapter
        return adapter?.getItemViewType(position) == CellType.TYPE_SAFE_KEYS_FRAME.ordinal
    }
}
