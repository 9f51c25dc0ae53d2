/*
 * Lists plain text lines inside one requirement group, one RequirementsDetailsViewHolder per
 * string. setItems copies the given strings and calls notifyDataSetChanged, so every visible row
 * is rebound, and an empty list clears the view.
 */
package com.g2a.feature.product_details.adapter.requirements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.feature.product_details.databinding.RequirementsDetailsItemBinding

class RequirementsDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<String>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementsDetailsViewHolder {
        val itemBinding = RequirementsDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RequirementsDetailsViewHolder(itemBinding)
    }

    /**
     * Only RequirementsDetailsViewHolder is created in onCreateViewHolder, so this cast matches
     * every holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RequirementsDetailsViewHolder).bind(items[position])
    }

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
