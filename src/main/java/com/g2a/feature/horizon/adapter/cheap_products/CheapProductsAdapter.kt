/*
 * Shows a cell's cheap products as grid items, binding each one through
 * CheapProductsItemViewHolder and sending clicks to the HorizonActions callback. A click reports
 * the product, its position and the cell last given to updateItems. The list stays empty, and
 * nothing is drawn, until updateItems supplies a cell.
 */
package com.g2a.feature.horizon.adapter.cheap_products

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.CheapProductsCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.feature.horizon.databinding.HorizonCheapProductItemBinding

class CheapProductsAdapter (
    private val callback: HorizonActions
) : RecyclerView.Adapter<CheapProductsItemViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 before the first updateItems call.
     */
    private var items: List<CheapProduct> = emptyList()
    private var model: CheapProductsCell? = null

    override fun onBindViewHolder(holder: CheapProductsItemViewHolder, position: Int) {
        holder.bindItem(items[position])
        holder.itemView.setOnClickListener { callback.onCheapProductClick(items[position], position, model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheapProductsItemViewHolder {
        val binding = HorizonCheapProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheapProductsItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(model: CheapProductsCell?) {
        this.model = model
        // A null cell or a null list never equals the current list, so the grid still refreshes
        // but keeps its old items; the stored model is replaced either way.
        if (items != model?.cheapProducts) {
            model?.cheapProducts?.let { items = it }
            notifyDataSetChanged()
        }
    }
}
