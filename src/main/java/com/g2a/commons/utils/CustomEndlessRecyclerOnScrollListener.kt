/*
 * Requests the next page of a LinearLayoutManager list when the last visible item gets within five
 * positions of the end. isLoading keeps onLoadMore from firing again until the subclass calls
 * onDataLoaded. previousTotalItemCount stores the item count from the last load, so growth can be
 * detected. When the count shrinks, that stored value is reset.
 */
package com.g2a.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class CustomEndlessRecyclerOnScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var previousTotalItemCount = 0
    private var isLoading = false

    abstract fun onLoadMore()

    private var isScrollActionTriggered: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        this.isScrollActionTriggered = newState == RecyclerView.SCROLL_STATE_DRAGGING
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // findLastVisibleItemPosition gives -1 when nothing is visible, and then the whole check
        // is skipped.
        if (lastVisibleItemPosition >= 0) {
            // The list shrank, for example after a refresh; an empty list is treated as already
            // loading.
            if (totalItemCount < previousTotalItemCount) {
                previousTotalItemCount = totalItemCount
                if (totalItemCount == 0) {
                    isLoading = true
                }
            }

            // New items arrived: the new count is recorded and this callback is skipped, while
            // isLoading stays set until onDataLoaded.
            if (isLoading && totalItemCount > previousTotalItemCount) {
                previousTotalItemCount = totalItemCount
                return
            }

            // With 20 items, last visible position 15 gives 20, which is not above 20, so nothing
            // loads; position 16 gives 21 and triggers a load.
            if (!isLoading && lastVisibleItemPosition + 5 > totalItemCount) {
                onLoadMore()
                isLoading = true
            }
        }
    }

    fun onDataLoaded() {
        this.isLoading = false
    }
}
