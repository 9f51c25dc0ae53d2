/*
 * Feeds a list of Requirements into a RecyclerView, with one RequirementsViewHolder per entry
 * inflated from RequirementsItemBinding. setItems replaces the whole backing list and redraws
 * every row, so callers pass the complete list each time.
 */
package com.g2a.feature.product_details.adapter.requirements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.product_details.Requirements
import com.g2a.feature.product_details.databinding.RequirementsItemBinding

class RequirementsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems copies entries into this list, so later changes to the caller's list do not show
     * until setItems is called again.
     */
    private val items = ArrayList<Requirements>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementsViewHolder {
        val itemBinding =
            RequirementsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RequirementsViewHolder(itemBinding)
    }

    /**
     * The cast matches because onCreateViewHolder only creates RequirementsViewHolder and no view
     * types are used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RequirementsViewHolder).bind(items[position])
    }

    fun setItems(items: List<Requirements>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
