/*
 * Sets the spacing around each item in the cart RecyclerView by turning dp values into pixels with
 * the screen density. It applies default gaps to every item, then overrides them for some view
 * types.
 */
package com.g2a.feature.cart.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CartItemListDecorator(res: Resources) : RecyclerView.ItemDecoration() {
    /**
     * Pixels per dp, for example 2.0 on an xhdpi screen, which gives a horizontal gap of 16 px and
     * a vertical gap of 4 px.
     */
    private val density = res.displayMetrics.density
    private val horizontalOffset = (8f * density).toInt()
    private val verticalOffset = (2f * density).toInt()
    /**
     * Eight times the already truncated vertical gap, so 32 px at density 2.0. It is used only as
     * the top gap for type 4 items.
     */
    private val verticalOffsetBig = verticalOffset * 8

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = verticalOffset
        outRect.bottom = verticalOffset
        outRect.right = horizontalOffset
        outRect.left = horizontalOffset

        val holder = parent.getChildViewHolder(view)

        // item view types of the cart list adapter
        when (holder.itemViewType) {
            // Type 0 items span the full width and keep only the vertical gaps.
            0 -> {
                outRect.left = 0
                outRect.right = 0
            }
            // Type 3 items get no spacing on any side.
            3 -> {
                outRect.set(0, 0, 0, 0)
            }
            4 -> {
                val adapterPosition = holder.adapterPosition
                // Type 4 items get the large top gap except at position 0. NO_POSITION (-1) is not
                // 0, so it also gets the large gap.
                outRect.top = if (adapterPosition != 0) {
                    verticalOffsetBig
                } else {
                    0
                }
            }
        }
    }

}
