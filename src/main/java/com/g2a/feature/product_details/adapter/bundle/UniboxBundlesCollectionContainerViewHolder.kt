/*
 * Shows a horizontal carousel of bundles that moves one page at a time, with a page counter,
 * previous and next buttons, and an indicator, and keeps each cell's page through the callback.
 * bind stores the cell and picks a saved page or 0. It hides the list while the adapter is
 * refilled, then in a posted block scrolls to that page, shows the list, refreshes the counter and
 * buttons, attaches the indicator and reports the visible bundle. After that, the buttons start
 * smooth scrolls, and the scroll listener moves currentPosition when a scroll settles.
 * currentModel and currentPosition are the state that all these paths read.
 */
package com.g2a.feature.product_details.adapter.bundle

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.R
import com.g2a.commons.databinding.HorizonBundlesCollectionContainerBinding
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.product_details.ProductDetailsActions

/**
 * ViewHolder dla kontenera bundle'ów bez nieskończonego przewijania
 */
internal class UniboxBundlesCollectionContainerViewHolder(
    private val itemBinding: HorizonBundlesCollectionContainerBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.BUNDLES
) : BaseViewHolder<BundleCell>(itemBinding.root, callback) {
    
    /**
     * Null until the first bind; while it is null, page saves and display events are skipped.
     */
    private var currentModel: BundleCell? = null
    /**
     * Zero-based index of the page shown; the counter and both buttons are worked out from it.
     */
    private var currentPosition: Int = 0
    private val _adapter = UniboxBundlesCollectionAdapter(callback)
    private val snapHelper = PagerSnapHelper()
    /**
     * Reset on each bind and set after the posted block has sent its display event.
     */
    private var hasInitialEventSent = false
    
    init {
        with(itemBinding.horizonBundlesCollectionContainerRecyclerView) {

            // Converts 4 dp to pixels, e.g. 12 px at density 3.
            addItemDecoration(ItemHomeDecoration((4 * resources.displayMetrics.density).toInt(), 0))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // Set adapter
            adapter = _adapter
            // PagerSnapHelper settles every scroll on a single item, so a fully visible first item
            // is normally found once scrolling stops.
            snapHelper.attachToRecyclerView(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state is handled, so positions passed during a drag or fling
                    // are never reported.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        // Gives NO_POSITION when no item is fully on screen, and that case is
                        // ignored.
                        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                        // The display event below is sent on every settled scroll that has a full
                        // item visible, even if the page is unchanged; only the refresh and the
                        // save need a new page.
                        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                            // Update position directly in the ViewHolder
                            if (firstVisiblePosition != currentPosition) {
                                currentPosition = firstVisiblePosition

                                // Update UI immediately with current data
                                updateCounter()
                                updateNavigationButtons()

                                // Save position for future use
                                currentModel?.let { bundleCell ->
                                    callback.saveBundleScrollPosition(bundleCell.internalCellId, firstVisiblePosition)
                                }
                            }
                            // Send event for new position
                            sendBundleDisplayEvent(firstVisiblePosition)
                        }
                    }
                }
            })
        }

        // Out-of-range targets are dropped in scrollToPosition; currentPosition itself changes
        // only when the listener sees the scroll settle.
        itemBinding.horizonBundlesCollectionContainerNextButtonContainer.setOnClickListener {
            scrollToPosition(currentPosition + 1)
        }
        
        itemBinding.horizonBundlesCollectionContainerPrevButtonContainer.setOnClickListener {
            scrollToPosition(currentPosition - 1)
        }
    }
    
    override fun bind(model: BundleCell) {
        super.bind(model)
        
        currentModel = model
        hasInitialEventSent = false // Reset flag for new bundle
        
        // Set background
        val backgroundColor = ResourcesCompat.getColor(itemBinding.root.resources, R.color.black_00, null)
        itemBinding.root.setBackgroundColor(backgroundColor)

        // Configure name
        itemBinding.horizonBundlesCollectionContainerNameText.text =
            itemBinding.root.context.getString(R.string.product_buy_cheaper_in_bundle)
        
        // When bundles is null, the list, counter and buttons keep whatever an earlier bind left.
        model.bundles?.let { items ->
            // Get saved position or use 0 for new component
            val savedPosition = callback.getBundleScrollPosition(model.internalCellId)
            
            // Use saved position only if it's valid, otherwise use 0
            val targetPosition = if (savedPosition != null && savedPosition < items.size) {
                // A saved page must be below the bundle count: with 3 bundles, a saved 5 falls
                // back to 0.
                savedPosition
            } else {
                0
            }
            
            // Set current position in ViewHolder
            currentPosition = targetPosition
            
            // Configure RecyclerView
            val recyclerView = itemBinding.horizonBundlesCollectionContainerRecyclerView
            
            // Set visibility to INVISIBLE to avoid visual flash when adapter is updated
            recyclerView.visibility = View.INVISIBLE
            
            // Update adapter
            _adapter.updateItems(items, model)
            
            // Configure navigation for multiple bundles
            if (items.size > 1) {
                // Two or more bundles show the indicator and buttons; a single bundle hides them
                // because there is nothing to page to.
                itemBinding.horizonBundlesCollectionContainerIndicator.visibility = View.VISIBLE
                itemBinding.horizonBundlesCollectionContainerButtonContainer.visibility = View.VISIBLE
            } else {
                itemBinding.horizonBundlesCollectionContainerIndicator.visibility = View.GONE
                itemBinding.horizonBundlesCollectionContainerButtonContainer.visibility = View.GONE
            }

            // Apply the target position once the RecyclerView is laid out
            recyclerView.post {
                // Scroll to saved position immediately
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                    linearLayoutManager.scrollToPositionWithOffset(targetPosition, 0)
                }

                // Show RecyclerView immediately
                recyclerView.visibility = View.VISIBLE

                // Update UI
                updateCounter()
                updateNavigationButtons()

                // Attach indicator after position is set to ensure it's properly aligned
                recyclerView.post {
                    // Posted again so the indicator attaches after the scroll above has been laid
                    // out.
                    itemBinding.horizonBundlesCollectionContainerIndicator.attachToRecyclerView(itemBinding.horizonBundlesCollectionContainerRecyclerView, snapHelper)
                }

                // Send the display event once for the initially visible bundle
                if (!hasInitialEventSent) {
                    // Reports the page restored by this bind; the flag was reset at the start of
                    // bind.
                    sendBundleDisplayEvent(currentPosition)
                    hasInitialEventSent = true
                }
            }
        }
    }

    /**
     * Accepts only 0 to itemCount - 1. With 3 bundles, prev on page 0 asks for -1 and next on page
     * 2 asks for 3, and both do nothing.
     */
    private fun scrollToPosition(position: Int) {
        val itemCount = _adapter.itemCount

        if (position in 0..<itemCount) {
            // Simple scroll without circular scrolling
            itemBinding.horizonBundlesCollectionContainerRecyclerView.smoothScrollToPosition(position)
        }
    }
    
    /**
     * Looks up the bundle in the current cell's list and sends nothing if the cell, the list or
     * the index is missing.
     */
    private fun sendBundleDisplayEvent(position: Int) {
        currentModel?.let { bundleCell ->
            bundleCell.bundles?.getOrNull(position)?.let { bundleItem ->
                callback.onBundleDisplayed(bundleItem, position, bundleCell)
            }
        }
    }
    
    /**
     * Shows a one-based page: position 1 of 3 bundles reads "2/3". With no items, the earlier text
     * stays.
     */
    private fun updateCounter() {
        val itemCount = _adapter.itemCount
        if (itemCount > 0) {
            itemBinding.horizonBundlesCollectionContainerCounter.text = "${currentPosition + 1}/$itemCount"
        }
    }
    
    /**
     * Prev is enabled above page 0 and next below the last page, and disabled buttons are dimmed
     * to 0.3 alpha; at position 2 of 3, only prev is enabled.
     */
    private fun updateNavigationButtons() {
        val itemCount = _adapter.itemCount
        
        // Update previous button
        val isPrevEnabled = currentPosition > 0
        itemBinding.horizonBundlesCollectionContainerPrevButtonContainer.apply {
            isEnabled = isPrevEnabled
            alpha = if (isPrevEnabled) 1.0f else 0.3f
        }
        
        // Update next button
        val isNextEnabled = currentPosition < itemCount - 1
        itemBinding.horizonBundlesCollectionContainerNextButtonContainer.apply {
            isEnabled = isNextEnabled
            alpha = if (isNextEnabled) 1.0f else 0.3f
        }
    }
}
