/*
 * Hosts a nested list of products inside one home-screen cell, binding a ProductsCell to a
 * ProductsAdapter and to a header with an optional show-more link. The constructor sets up the
 * list once, choosing its orientation from productsType, while bind pushes each new cell's ids,
 * title, items and colour into the adapter and views. Scrolling drives a debounced report: each
 * scroll change records the furthest visible position in lastVisibleIndex, cancels the pending
 * report on the main-thread handler and posts a new one. As a result, callback.productsDisplayed
 * fires only after reportDelay ms pass without another scroll event.
 */
package com.g2a.feature.horizon.adapter.products

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.ProductsCell
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonProductsContainerItemBinding
import timber.log.Timber

class ProductsContainerViewHolder
/**
 * type defaults to productsType and is used only as the type reported by the show-more click,
 * while productsType drives the adapter and the list orientation.
 */
constructor(
    private val itemBinding: HorizonProductsContainerItemBinding,
    callback: HorizonActions,
    private val productsType: ComponentTypes,
    private val type: ComponentTypes = productsType
) : BaseViewHolder<ProductsCell>(itemBinding.root, callback) {

    private val adapter = ProductsAdapter(callback, productsType)
    private val visibleProducts = mutableSetOf<ProductDetails>()
    // Highest last-visible position seen since the last bind, with -1 meaning none yet; it only
    // grows between binds, so scrolling back never shrinks the reported range.
    private var lastVisibleIndex = -1
    // The pending report, kept so the next scroll event can cancel it before posting a fresh one.
    private var reportRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    private val reportDelay = 500L

    init {
        itemBinding.horizonProductsContainerItemRecyclerView.apply {
            addItemDecoration(
                ItemHomeDecoration(
                    resources.getDimensionPixelSize(R.dimen.divider_size),
                    0
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // HORIZONTAL_PRODUCTS and PRODUCTS_PRODUCT_GROUPS scroll sideways; every other type
            // stacks vertically.
            layoutManager = LinearLayoutManager(
                context,
                if (productsType == ComponentTypes.HORIZONTAL_PRODUCTS || productsType == ComponentTypes.PRODUCTS_PRODUCT_GROUPS)
                    LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@ProductsContainerViewHolder.adapter
        }
    }

    override fun bind(model: ProductsCell) {
        super.bind(model)
        adapter.setComponentIds(model.componentId, model.componentSection)
        adapter.setTitle(model.sectionTitleEnglish)
        adapter.setProductListType(model.isTop10)
        adapter.setItems(model.products)
        adapter.setCellType(model)
        // The scroll listener is replaced on each bind and captures this model, so reports refer
        // to the cell currently shown.
        setOnScrollWatcher(model)
        // A null backgroundColor, or one Color.parseColor does not accept (it takes "#RRGGBB"),
        // falls back to bg_color.
        val backgroundColor = model.backgroundColor?.let {
            runCatching { Color.parseColor(it) }.getOrNull()
        } ?: ResourcesCompat.getColor(itemBinding.root.resources, R.color.bg_color, null)
        itemBinding.root.setBackgroundColor(backgroundColor)
        itemBinding.horizonProductsContainerItemHeader.horizonHeaderNameText.text =
            model.sectionTitleTranslated
        val linkButton = model.deepLink
        // A null or empty deepLink hides the show-more button, and the else branch also clears the
        // header listener so a recycled holder keeps no click from an earlier cell.
        if (!linkButton.isNullOrEmpty()) {
            itemBinding.horizonProductsContainerItemHeader.horizonHeaderShowMoreImageButton.isVisible =
                true
            itemBinding.horizonProductsContainerItemHeader.horizonHeaderConstraintLayout.setOnClickListener {
                callback.onShowMoreProductsClick(
                    deepLink = model.deepLink.orEmpty(),
                    componentId = model.componentId,
                    componentSection = model.componentSection,
                    type = type,
                    componentDeepName = model.sectionTitleEnglish,
                    productsCell = model
                )
            }
        } else {
            itemBinding.horizonProductsContainerItemHeader.horizonHeaderShowMoreImageButton.isVisible =
                false
            itemBinding.horizonProductsContainerItemHeader.horizonHeaderConstraintLayout.setOnClickListener(null)
        }
    }

    private fun setOnScrollWatcher(productsCell: ProductsCell) {
        // Reset so a rebound holder starts its visible range afresh.
        this.lastVisibleIndex = -1
        itemBinding.horizonProductsContainerItemRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val layoutManager =
                itemBinding.horizonProductsContainerItemRecyclerView.layoutManager as LinearLayoutManager
            val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()

            try {
                val productsToReport = productsCell.products

                // Skips events with no laid-out position, a single visible item, an inverted range
                // or a last position beyond the list size.
                if (firstVisibleIndex == RecyclerView.NO_POSITION
                    || lastVisibleIndex == RecyclerView.NO_POSITION
                    || lastVisibleIndex == firstVisibleIndex || firstVisibleIndex > lastVisibleIndex
                    || lastVisibleIndex > productsToReport.size)
                    return@setOnScrollChangeListener
                // Example: items 0 to 3 visible sets 3; scrolling back so that 0 to 2 show keeps
                // 3.
                if (lastVisibleIndex > this.lastVisibleIndex) {
                    this.lastVisibleIndex = lastVisibleIndex
                }

                if (reportRunnable != null) {
                    handler.removeCallbacks(reportRunnable!!)
                }

                // Reports the displayed products once scrolling has settled for reportDelay
                val maxVisibleIndex = this.lastVisibleIndex
                reportRunnable = Runnable {
                    try {
                        val productsToReportList =
                            productsToReport.subList(0, maxVisibleIndex + 1)
                        callback.productsDisplayed(productsCell, productsToReportList)
                    } catch (e: Exception) {
                        Timber.e("Searchlight adService report error productsToReport: $e")
                    }
                }
                // Exceptions here or inside the runnable are logged and dropped, so reporting does
                // not interrupt scrolling.
                handler.postDelayed(reportRunnable!!, reportDelay)
            } catch (e: java.lang.Exception) {
                Timber.e("Searchlight adService report error: $e")
            }
        }
    }
}
