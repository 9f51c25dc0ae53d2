/*
 * Binds one bundle page: its products go to a nested horizontal list, and the price, savings line
 * and add-to-cart click come from the bundle. Product widths need the page's measured width, so
 * bind posts a sizing step. With three or more products the list fills the parent and
 * applyBundleDecoration splits the width into three columns with computed spacing. Otherwise the
 * list wraps its content and updateProductWidth gives each product a third. The itemDecoration
 * field tracks the decoration added last, so it can be removed before the next one is added.
 */
package com.g2a.feature.horizon.adapter.bundles

import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.databinding.HorizonBundlesCollectionItemBinding
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.bundles.BundlesItemDecoration
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.feature.horizon.R

class BundlesCollectionItemViewHolder(
    private val binding: HorizonBundlesCollectionItemBinding,
    private val callback: HorizonActions,
) : RecyclerView.ViewHolder(binding.root) {
    private val productsAdapter = BundlesSingleProductAdapter(callback)
    private var itemDecoration: BundlesItemDecoration? = null

    init {
        binding.horizonBundlesCollectionContainerRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = productsAdapter
        }
    }

    private fun applyBundleDecoration(
        displayMetrics: DisplayMetrics,
        itemMarginPx: Int,
    ) {
        val bundleWidth = binding.root.width

        // Width is 0 before the first layout, and then this posted call sets no width.
        if (bundleWidth <= 0) return

        val itemsSpacingPx = (10 * displayMetrics.density).toInt()
        val contentWidth = bundleWidth - (itemMarginPx * 2)
        val totalSpacing = itemsSpacingPx * 2
        val availableItemsWidth = contentWidth - totalSpacing
        // At density 2.0 on a 1000 px page, margin 24 and spacing 20 give contentWidth 952 and
        // availableItemsWidth 912. Each product gets 912/3 = 304 and the spacing becomes (952 -
        // 912) / 2 = 20. Integer division drops any remainder, and the spacing never falls below
        // itemsSpacingPx.
        val exactItemWidth = ((contentWidth - (availableItemsWidth / 3 * 3)) / 2).coerceAtLeast(itemsSpacingPx)

        itemDecoration?.let { decoration ->
            binding.horizonBundlesCollectionContainerRecycler.removeItemDecoration(decoration)
        }
        itemDecoration = BundlesItemDecoration(
            itemMarginPx = itemMarginPx,
            itemsInRowSpacingPx = exactItemWidth,
        )
        // Any decoration still attached from bind or an earlier posted call is removed above.
        binding.horizonBundlesCollectionContainerRecycler.addItemDecoration(itemDecoration!!)

        productsAdapter.setItemWidth(availableItemsWidth / 3)
        // A full refresh, so every product re-measures with the new width.
        productsAdapter.notifyDataSetChanged()
    }

    private fun updateProductWidth(itemMarginPx: Int) {
        val bundleWidth = binding.root.width

        if (bundleWidth <= 0) return

        val contentWidth = bundleWidth - (itemMarginPx * 2)
        // For example, 952 px of content gives 317 px per product, so one or two products still
        // each take a third.
        val productWidth = contentWidth / 3

        productsAdapter.setItemWidth(productWidth)
        productsAdapter.notifyDataSetChanged()
    }

    fun bind(
        bundle: HorizonBundleItem,
        componentId: String?,
        componentSection: String?,
        model: BundlesCell?,
    ) {
        productsAdapter.setComponentIds(componentId, componentSection)
        // Items reach the adapter before any width is known; the posted steps below set the widths
        // and refresh later.
        productsAdapter.updateItems(bundle.items)
        val displayMetrics = binding.root.context.resources.displayMetrics
        val itemCount = bundle.items.size
        val itemMarginPx = (12 * displayMetrics.density).toInt()

        // Holders are reused, so the decoration from the previous bind is removed before the new
        // layout adds its own.
        itemDecoration?.let { decoration ->
            binding.horizonBundlesCollectionContainerRecycler.removeItemDecoration(decoration)
        }

        val params = binding.horizonBundlesCollectionContainerRecycler.layoutParams as ConstraintLayout.LayoutParams
        productsAdapter.setBundle(bundle)

        model?.let { productsAdapter.setBundleCell(it) }

        if (itemCount >= 3) {
            // Width 0 with both ends constrained to the parent makes the list span the whole
            // constrained width.
            params.width = 0
            params.startToStart = ConstraintSet.PARENT_ID
            params.endToEnd = ConstraintSet.PARENT_ID
            // Posted so the page has a measured width to divide.
            binding.horizonBundlesCollectionContainerRecycler.post {
                applyBundleDecoration(displayMetrics, itemMarginPx)
            }
        } else {
            // Wrap content with both ends constrained centres the narrower list.
            params.width = ConstraintSet.WRAP_CONTENT
            params.startToStart = ConstraintSet.PARENT_ID
            params.endToEnd = ConstraintSet.PARENT_ID

            val itemsSpacingPx = (10 * displayMetrics.density).toInt()

            itemDecoration = BundlesItemDecoration(
                itemMarginPx = itemMarginPx,
                itemsInRowSpacingPx = itemsSpacingPx,
            )
            binding.horizonBundlesCollectionContainerRecycler.addItemDecoration(itemDecoration!!)

            binding.horizonBundlesCollectionContainerRecycler.post {
                updateProductWidth(itemMarginPx)
            }
        }

        binding.horizonBundlesCollectionContainerRecycler.layoutParams = params

        binding.horizonBundlesCollectionItemPrice.text = "${bundle.price} ${bundle.currencyCode}"

        // A null, empty or "0" discount hides the line with INVISIBLE, which keeps its space in
        // the layout.
        if (bundle.discountAmount.isNullOrEmpty() || bundle.discountAmount == "0") {
            binding.horizonBundlesCollectionItemDiscount.visibility = View.INVISIBLE
        } else {
            val discountAmount = "${bundle.discountAmount} ${bundle.currencyCode}"
            binding.horizonBundlesCollectionItemDiscount.text =
                binding.root.context.getString(R.string.cart_product_you_save) + " " + discountAmount
            binding.horizonBundlesCollectionItemDiscount.visibility = View.VISIBLE
        }

        // The listener is replaced on each bind, so a click reports the bundle bound last.
        binding.horizonBundlesCollectionItemAddToCartButton.setOnClickListener {
            callback.onBundleAddToCartClick(bundle)
        }
    }
}
