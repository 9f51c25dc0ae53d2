/*
 * Shows a list of bundle products, binding each row through the view holder with the shared
 * component ids and item width set on the adapter. A tap sends the tapped product, the bundle's
 * index within its cell, the component ids, the cell and the bundle to the callback. The cell,
 * bundle, ids and width are plain fields, and nothing in the adapter rebinds or refreshes when
 * they change. updateItems replaces the whole list and redraws every row.
 */
package com.g2a.feature.product_details.adapter.bundle

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.databinding.HorizonBundlesSingleProductItemBinding
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class UniboxBundlesSingleProductAdapter(
    private val callback: ProductDetailsActions,
) : RecyclerView.Adapter<UniboxBundlesSingleProductViewHolder>() {
    private var items: List<ProductUnibox> = emptyList()
    private var componentId: String? = null
    private var componentSection: String? = null
    private var itemWidth: Int = 0
    private var bundleCell: BundleCell? = null
    private var bundle: HorizonBundleItem? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): UniboxBundlesSingleProductViewHolder {
        val binding =
            HorizonBundlesSingleProductItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return UniboxBundlesSingleProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: UniboxBundlesSingleProductViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // Width and ids are read from the fields at bind time, so a setter call reaches rows only
        // when they are bound again.
        holder.bind(item, componentId, componentSection, itemWidth)
        holder.itemView.setOnClickListener {
            // Cell and bundle are read when the tap happens, not when the row is bound. Until both
            // setBundleCell and setBundle have been called, taps do nothing.
            val safeBundleCell = bundleCell ?: return@setOnClickListener
            // indexOf gives -1 when the bundle is not in the cell's list. Only a null bundles list
            // falls back to 0.
            val safeBundle = bundle ?: return@setOnClickListener

            // componentSection is passed both as the component name and as its title
            callback.onBundleProductClick(
                items[position],
                safeBundleCell.bundles?.indexOf(safeBundle) ?: 0,
                componentId,
                componentSection,
                componentSection,
                safeBundleCell,
                safeBundle
            )
        }
    }

    override fun getItemCount(): Int = items.size

    fun setBundle(bundleItem: HorizonBundleItem) {
        this.bundle = bundleItem
    }

    fun setBundleCell(cell: BundleCell){
        this.bundleCell = cell
    }

    fun setComponentIds(componentId: String?, componentSection: String?){
        this.componentId = componentId
        this.componentSection = componentSection
    }

    /**
     * A width of 0 or less leaves each row's layout width as inflated.
     */
    fun setItemWidth(width: Int) {
        itemWidth = width
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<ProductUnibox>) {
        // Lists are compared by content, so a new list with equal elements skips the full refresh.
        // Any real change rebinds every visible row.
        if (items != newItems) {
            items = newItems
            notifyDataSetChanged()
        }
    }

}
