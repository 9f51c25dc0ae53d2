/*
 * Shows one bundles section as a horizontally paged carousel with a title, background colour,
 * counter, indicator and previous/next buttons. bind stores the cell, picks the page saved through
 * the callback, hides the list, hands the bundles to the inner adapter, then posts
 * restoreScrollPosition to jump there and show the list. currentPosition is the shared state:
 * restore and the idle-scroll listener set it, and the counter, buttons and display events read
 * it. Settled page changes are saved back to the callback by componentId.
 */
package com.g2a.feature.horizon.adapter.bundles

import android.graphics.Color
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.databinding.HorizonBundlesCollectionContainerBinding
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder

class BundlesCollectionContainerViewHolder(
    private val itemBinding: HorizonBundlesCollectionContainerBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.BUNDLES,
) : BaseViewHolder<BundlesCell>(itemBinding.root, callback) {
    private val adapter = BundlesCollectionAdapter(callback)
    private val snapHelper = PagerSnapHelper()
    /**
     * Zero-based page index; it changes only in bind and when a scroll settles, so button taps
     * take effect through the scroll listener.
     */
    private var currentPosition = 0
    /**
     * Makes restoreScrollPosition report the first display event at most once per bind; bind
     * resets it.
     */
    private var hasInitialEventSent = false
    private var currentModel: BundlesCell? = null

    init {
        itemBinding.horizonBundlesCollectionContainerRecyclerView.apply {
            val spacingInPixels = (4 * resources.displayMetrics.density).toInt()
            addItemDecoration(ItemHomeDecoration(spacingInPixels, 0))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BundlesCollectionContainerViewHolder.adapter
            // The snap helper makes each fling stop on a single page, which the listener below
            // then reads as the settled position.
            snapHelper.attachToRecyclerView(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Acts only once scrolling stops, so positions passed during a drag or smooth
                    // scroll are ignored.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                        val firstVisiblePosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()

                        // NO_POSITION comes back when no page is fully on screen, and then nothing
                        // is updated.
                        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                            if (firstVisiblePosition != currentPosition) {
                                currentPosition = firstVisiblePosition

                                updateCounter()
                                updateNavigationButtons()

                                currentModel?.let {
                                    callback.saveBundleScrollPosition(it.componentId, firstVisiblePosition)
                                }
                            }

                            // Sent on every idle state that has a full page, even when the page
                            // did not change.
                            sendBundleDisplayEvent(firstVisiblePosition)
                        }
                    }
                }
            })
        }

        itemBinding.horizonBundlesCollectionContainerNextButtonContainer.setOnClickListener {
            // scrollToPosition drops out-of-range targets such as one past the last page.
            scrollToPosition(currentPosition + 1)
        }
        itemBinding.horizonBundlesCollectionContainerPrevButtonContainer.setOnClickListener {
            scrollToPosition(currentPosition - 1)
        }
    }

    override fun bind(model: BundlesCell) {
        super.bind(model)
        currentModel = model
        hasInitialEventSent = false
        // runCatching turns the exception parseColor throws for an unparsable string into null.
        val backgroundColor = model.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        val colorInt = if (backgroundColor != null) {
            // A null string, or one parseColor cannot parse, falls back to black_00.
            backgroundColor
        } else {
            ResourcesCompat.getColor(itemBinding.root.resources, R.color.black_00, null)
        }
        itemBinding.root.setBackgroundColor(colorInt)
        itemBinding.horizonBundlesCollectionContainerNameText.text = model.sectionTitle
        // Without bundles the method stops here, leaving the list, counter and buttons as the
        // previous bind left them.
        val bundles = model.bundles ?: return
        val maybePos = callback.getBundleScrollPosition(model.componentId)
        // A saved index is used only if it still fits; with 3 bundles a saved 5 becomes 0.
        val startPos = if (maybePos != null && maybePos < bundles.size) maybePos else 0
        currentPosition = startPos

        // Kept invisible until the posted restore has scrolled, so the first page does not flash
        // before the jump.
        itemBinding.horizonBundlesCollectionContainerRecyclerView.visibility = View.INVISIBLE
        adapter.setComponentIds(model.componentId, model.componentSection)
        adapter.updateItems(bundles, model)

        if (bundles.size > 1) {
            itemBinding.horizonBundlesCollectionContainerIndicator.visibility = View.VISIBLE
            itemBinding.horizonBundlesCollectionContainerButtonContainer.visibility = View.VISIBLE
        } else {
            itemBinding.horizonBundlesCollectionContainerIndicator.visibility = View.GONE
            itemBinding.horizonBundlesCollectionContainerButtonContainer.visibility = View.GONE
        }

        // Posted so the restore runs after the new items are laid out.
        itemBinding.horizonBundlesCollectionContainerRecyclerView.post {
            restoreScrollPosition(startPos)
        }
    }

    private fun restoreScrollPosition(startPos: Int) {
        val layoutManager =
            itemBinding.horizonBundlesCollectionContainerRecyclerView.layoutManager as? LinearLayoutManager

        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(startPos, 0)
        }

        itemBinding.horizonBundlesCollectionContainerRecyclerView.visibility = View.VISIBLE

        updateCounter()
        updateNavigationButtons()

        // Attached in a further post, after the scroll above has been applied.
        itemBinding.horizonBundlesCollectionContainerRecyclerView.post {
            attachIndicator()
        }

        if (!hasInitialEventSent) {
            sendBundleDisplayEvent(currentPosition)
            hasInitialEventSent = true
        }
    }

    private fun attachIndicator() {
        itemBinding.horizonBundlesCollectionContainerIndicator.attachToRecyclerView(
            itemBinding.horizonBundlesCollectionContainerRecyclerView,
            snapHelper,
        )
    }

    private fun scrollToPosition(newPosition: Int) {
        val itemCount = adapter.itemCount
        // 0..<itemCount excludes itemCount, so with 4 items only targets 0 to 3 scroll.
        if (newPosition in 0..<itemCount) {
            itemBinding.horizonBundlesCollectionContainerRecyclerView.smoothScrollToPosition(
                newPosition,
            )
        }
    }

    private fun sendBundleDisplayEvent(position: Int) {
        val model = currentModel ?: return
        val bundles = model.bundles ?: return
        // getOrNull skips the event when the position is past the end of the bundles list.
        val bundle = bundles.getOrNull(position) ?: return

        callback.onBundleDisplayed(
            bundle,
            position,
            model.componentId,
            model.componentSection,
            model,
        )
    }

    private fun updateCounter() {
        val itemCount = adapter.itemCount
        // With currentPosition 0 and 4 items the text reads 1/4; an empty adapter leaves the old
        // text.
        if (itemCount > 0) {
            itemBinding.horizonBundlesCollectionContainerCounter.text =
                "${currentPosition + 1}/$itemCount"
        }
    }

    private fun updateNavigationButtons() {
        val itemCount = adapter.itemCount

        itemBinding.horizonBundlesCollectionContainerPrevButtonContainer.apply {
            // Previous is disabled and dimmed to 0.3 on the first page, next on the last; with 4
            // items at position 3 only previous stays active.
            isEnabled = currentPosition > 0
            alpha = if (currentPosition > 0) 1.0f else 0.3f
        }
        itemBinding.horizonBundlesCollectionContainerNextButtonContainer.apply {
            isEnabled = currentPosition < itemCount - 1
            alpha = if (currentPosition < itemCount - 1) 1.0f else 0.3f
        }
    }
}
