package com.g2a.feature.order_details.orderDetails.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.order_details.R

/**
 * Spaces the cells of the order details list: a gap above each cell and at both sides.
 */
class OrderDetailsViewDecorator(resources: Resources) : RecyclerView.ItemDecoration() {

    private val topPadding = resources.getDimensionPixelSize(R.dimen.orders_list_spacing_top)

    private val sidePadding = resources.getDimensionPixelSize(R.dimen.orders_list_spacing_horizontal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(sidePadding, topPadding, sidePadding, 0)
    }
}
