/*
 * Lays out one bundle: a horizontal row of its products, the bundle price, an optional saving line
 * and an add-to-cart button. bind passes the ids, products, bundle and cell to a product adapter
 * and removes the previous decoration. It then picks a layout from the product count. Three or
 * more products stretch the row between the parent edges and size the cards so three fit with
 * computed gaps. Fewer products wrap the row and still give each card a third of the usable width.
 * Card widths are set in posted blocks because the root width is known only after layout, and each
 * block then redraws the product adapter.
 */
package com.g2a.feature.product_details.adapter.bundle

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.R
import com.g2a.commons.databinding.HorizonBundlesCollectionItemBinding
import com.g2a.commons.horizon.bundles.BundlesItemDecoration
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.product_details.ProductDetailsActions

internal class UniboxBundlesCollectionItemViewHolder(
    private val binding: HorizonBundlesCollectionItemBinding,
    private val callback: ProductDetailsActions
) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * Built once per holder and reused, so each bind replaces its ids, items, bundle and cell.
     */
    private val productsAdapter = UniboxBundlesSingleProductAdapter(callback)
    
    /**
     * The decoration added by the last bind, kept so it can be removed before a new one is added;
     * RecyclerView keeps every decoration added to it.
     */
    private var itemDecoration: BundlesItemDecoration? = null

    
    init {
        with(binding.horizonBundlesCollectionContainerRecycler) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            setAdapter(productsAdapter)
        }
    }
    
    fun bind(bundle: HorizonBundleItem, componentId: String?, componentSection: String?, model: BundleCell?) {
        productsAdapter.setComponentIds(componentId, componentSection)
        
        // Set initial products
        productsAdapter.updateItems(bundle.items)

        val res = binding.root.context.resources
        val displayMetrics = res.displayMetrics
        val productCount = bundle.items.size
        // 12 dp in pixels used as the outer margin, e.g. 36 px at density 3.
        val margin = (12 * displayMetrics.density).toInt()

        // Clear existing decorations
        itemDecoration?.let { binding.horizonBundlesCollectionContainerRecycler.removeItemDecoration(it) }

        // The cast needs the row's parent to be a ConstraintLayout; any other parent makes it
        // throw.
        val layoutParams = binding.horizonBundlesCollectionContainerRecycler.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        productsAdapter.setBundle(bundle)
        
        // With a null cell, setBundleCell is not called.
        if (model != null) {
            productsAdapter.setBundleCell(model)
        }

        // Three or more products switch to stretch mode, where the row spans the parent; smaller
        // counts use wrap mode below.
        if (productCount >= 3) {
            // Stretch mode - родитель растягивается на ширину constraint layout
            layoutParams.width = 0 // ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            
            // Используем root view для получения правильной ширины
            binding.horizonBundlesCollectionContainerRecycler.post {
                // Получаем ширину из root view
                val parentWidth = binding.root.width
                // The root width is 0 before layout, and then no width or decoration is set in
                // this branch.
                if (parentWidth > 0) {
                    val itemSpacing = (10 * displayMetrics.density).toInt() // Отступы между элементами
                    val containerPadding = margin // Отступы контейнера (12dp слева и справа)
                    val totalSpacing = itemSpacing * 2 // 2 спейсера между 3 элементами
                    val totalContainerPadding = containerPadding * 2 // 12dp слева + 12dp справа
                    val availableWidth = parentWidth - totalContainerPadding - totalSpacing // Убираем отступы контейнера и спейсеров
                    // Example at density 3 with a 1080 px root: margin 36 and spacing 30 give 1080
                    // - 72 - 60 = 948 px, so each card gets 316 px.
                    val itemWidth = availableWidth / 3 // 3 элемента
                    
                    val remainingSpace = parentWidth - totalContainerPadding - (itemWidth * 3) // Остаток после размещения 3 карточек
                    // The remainder is the two gaps plus what integer division dropped: 1080 - 72
                    // - 948 = 60, so the margin is 30, and maxOf keeps it at 30 or more.
                    val dynamicMargin = remainingSpace / 2 // Распределяем остаток между краями
                    
                    // Обеспечиваем минимальный отступ
                    val finalMargin = maxOf(dynamicMargin, itemSpacing)
                    
                    // Создаем новый с динамическими отступами
                    itemDecoration?.let { binding.horizonBundlesCollectionContainerRecycler.removeItemDecoration(it) }
                    itemDecoration = BundlesItemDecoration(margin, finalMargin)
                    binding.horizonBundlesCollectionContainerRecycler.addItemDecoration(itemDecoration!!)
                    
                    productsAdapter.setItemWidth(itemWidth)
                    // A full refresh makes already bound cards pick up the new width.
                    productsAdapter.notifyDataSetChanged()
                }
            }
        } else {
            // Wrap content mode
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            val itemSpacing = (10 * displayMetrics.density).toInt() // Отступы между элементами
            // In wrap mode the decoration is added at once with the fixed 10 dp spacing, not
            // inside the posted block.
            itemDecoration = BundlesItemDecoration(margin, itemSpacing)
            binding.horizonBundlesCollectionContainerRecycler.addItemDecoration(itemDecoration!!)
            
            // Устанавливаем ширину элемента отдельно
            binding.horizonBundlesCollectionContainerRecycler.post {
                // Получаем ширину из root view
                val parentWidth = binding.root.width
                if (parentWidth > 0) {
                    val containerPadding = margin // Отступы контейнера (12dp слева и справа)
                    // Each card gets a third of the width inside the outer margins: (1080 - 72) /
                    // 3 = 336 px at density 3.
                    val itemWidth = (parentWidth - (containerPadding * 2)) / 3
                    
                    productsAdapter.setItemWidth(itemWidth)
                    productsAdapter.notifyDataSetChanged()
                }
            }
        }
        
        // The params are assigned again so the width and constraint changes are applied to the
        // view.
        binding.horizonBundlesCollectionContainerRecycler.layoutParams = layoutParams

        // Set price and discount
        binding.horizonBundlesCollectionItemPrice.text = "${bundle.price} ${bundle.currencyCode}"
        
        // Ukryj discount view tylko jeśli discountAmount jest undefined, null lub "0"
        if (bundle.discountAmount.isNullOrEmpty() || bundle.discountAmount == "0") {
            // INVISIBLE rather than GONE, so the row keeps its space when there is no saving; a
            // null, empty or "0" amount hides it.
            binding.horizonBundlesCollectionItemDiscount.visibility = View.INVISIBLE
        } else {
            val discountText = "${bundle.discountAmount} ${bundle.currencyCode}"
            binding.horizonBundlesCollectionItemDiscount.text = "${binding.root.context.getString(R.string.cart_product_you_save)} $discountText"
            binding.horizonBundlesCollectionItemDiscount.visibility = View.VISIBLE
        }
        
        // The listener is replaced on every bind, so a click always sends the bundle this holder
        // shows now.
        binding.horizonBundlesCollectionItemAddToCartButton.setOnClickListener {
            callback.onBundleAddToCartClick(bundle)
        }
    }
}
