/*
 * Adds a DividerItemDecorator to a RecyclerView that uses a LinearLayoutManager.
 */
package com.g2a.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addItemDecorationWithoutLastItem() {
    val layoutManager = this.layoutManager
    // A null or non-linear layout manager gets no divider.
    if (layoutManager !is LinearLayoutManager) return
    addItemDecoration(
        DividerItemDecorator(context)
    )
}
