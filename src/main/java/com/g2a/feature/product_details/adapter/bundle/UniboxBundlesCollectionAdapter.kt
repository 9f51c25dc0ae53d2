/*
 * Shows a list of bundles in a RecyclerView, one row per bundle, and gives each row the bundle,
 * the shared bundle cell and two component strings. updateItems always stores the new cell. It
 * swaps the list and redraws every row only when the new list is not equal to the current one.
 */
package com.g2a.feature.product_details.adapter.bundle

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.databinding.HorizonBundlesCollectionItemBinding
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.product_details.ProductDetailsActions

/**
 * Adapter dla bundle'ów bez nieskończonego przewijania
 */
internal class UniboxBundlesCollectionAdapter(
    private val callback: ProductDetailsActions
) : RecyclerView.Adapter<UniboxBundlesCollectionItemViewHolder>() {
    
    /**
     * Starts empty, so getItemCount is 0 and no rows are shown until updateItems runs.
     */
    private var items: List<HorizonBundleItem> = emptyList()
    private var componentId: String? = null
    private var componentSection: String? = null
    private var model: BundleCell? = null
    
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<HorizonBundleItem>, bundlesCell: BundleCell?) {
        this.model = bundlesCell
        // Kotlin list equality compares contents, so an equal list leaves the rows as they are
        // even though model has already been replaced.
        if (items != newItems) {
            items = newItems
            notifyDataSetChanged()
        }
    }
    
    /**
     * RecyclerView only asks for positions below getItemCount, so position always indexes into
     * items.
     */
    override fun onBindViewHolder(holder: UniboxBundlesCollectionItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, componentId, componentSection, model)
    }
    
    override fun getItemCount(): Int = items.size
    
    /**
     * Inflating with attachToRoot set to false leaves it to the RecyclerView to attach the row
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniboxBundlesCollectionItemViewHolder {
        val itemBinding = HorizonBundlesCollectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UniboxBundlesCollectionItemViewHolder(itemBinding, callback)
    }
}
