/*
 * Feeds a horizontal list of bundle products: updateItems supplies the products, and the setters
 * store the bundle, its cell, component identifiers and an item width for the rows to use. Width
 * and identifiers are read when a row is bound, so they must be set before updateItems to reach
 * the rows. The bundle and cell are read only when a row is clicked.
 */
package com.g2a.feature.horizon.adapter.bundles

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.databinding.HorizonBundlesSingleProductItemBinding
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.unibox.ProductUnibox

class BundlesSingleProductAdapter(
    private val callback: HorizonActions,
) : RecyclerView.Adapter<BundlesSingleProductViewHolder>() {

    private var items: List<ProductUnibox> = emptyList()
    /**
     * Bundle and cell stay null until their setters run, and clicks are ignored while either one
     * is missing.
     */
    private var bundle: HorizonBundleItem? = null
    private var bundleCell: BundlesCell? = null
    private var componentId: String? = null
    private var componentSection: String? = null
    /**
     * Zero means no width override, because the holder resizes rows only for positive values.
     */
    private var itemWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundlesSingleProductViewHolder {
        val binding = HorizonBundlesSingleProductItemBinding.inflate(
            android.view.LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BundlesSingleProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BundlesSingleProductViewHolder, position: Int) {
        holder.bind(items[position], componentId, componentSection, itemWidth)
        // The listener reads the bundle and cell when the click happens, not when the row is
        // bound, so setters called after binding still affect clicks.
        holder.itemView.setOnClickListener { view ->
            val cell = bundleCell
            val currentBundle = bundle
            if (cell != null && currentBundle != null) {
                val c = cell
                val b = currentBundle
                val component = componentSection
                val componentInstanceId = componentId
                // The bundle's position in the cell's bundle list is reported, and 0 is used only
                // when the cell has no bundle list.
                callback.onBundleProductClick(items[position], c.bundles?.indexOf(b) ?: 0, componentInstanceId, component, component, c, b)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    // region Methods
    fun setBundle(bundleItem: HorizonBundleItem) {
        bundle = bundleItem
    }

    fun setBundleCell(cell: BundlesCell) {
        bundleCell = cell
    }

    fun setComponentIds(componentId: String?, componentSection: String?) {
        this.componentId = componentId
        this.componentSection = componentSection
    }

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<ProductUnibox>) {
        // When the new list equals the current one under list equality, the full rebind is
        // skipped.
        if (items == newItems) return
        items = newItems
        // Every row is rebound, which also applies any ids or width set since the last update.
        notifyDataSetChanged()
    }
    // endregion
}
