package com.g2a.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list, scrolled forward, shows an item within `threshold` of its
 * end. Whether a page may be loaded is the callback's business (e.g. Paginator.canLoadNextPage).
 */
class EndlessRecyclerOnScrollListener(
    private val onLoadNextPage: () -> Unit
) : RecyclerView.OnScrollListener() {

    private val threshold = 5

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx <= 0 && dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible + threshold >= layoutManager.itemCount) {
            onLoadNextPage()
        }
    }
}
