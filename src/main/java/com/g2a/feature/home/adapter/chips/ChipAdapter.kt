/*
 * Displays chip elements in a RecyclerView, with one ChipItemViewHolder per chip, and reports taps
 * to HomeActions with the chip, the section title, the position and the cell. updateItems stores
 * the cell and its title every time, but replaces the chip list only when it differs by equality,
 * followed by a full refresh.
 */
package com.g2a.feature.home.adapter.chips

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.home.ChipElement
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.main.ChipCell
import com.g2a.feature.home.databinding.HomeChipItemBinding

class ChipAdapter(
    private val callback: HomeActions
) : RecyclerView.Adapter<ChipItemViewHolder>() {

    private var items: List<ChipElement> = emptyList()
    /**
     * Filled from sectionTitleEnglish, falling back to an empty string when the cell or that title
     * is null. Only click reports use it.
     */
    private var sectionTitle: String = ""
    private var model: ChipCell? = null

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(model: ChipCell?) {
        this.sectionTitle = model?.sectionTitleEnglish ?: ""
        this.model = model
        // This is list equality, so an equal list skips the refresh. A null chip list still
        // differs and still triggers notifyDataSetChanged without changing items.
        if (this.items != model?.chips) {
            // A missing chip list keeps the current items
            model?.chips?.let { this.items = it }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ChipItemViewHolder, position: Int) {
        holder.bindItem(this.items[position])
        holder.itemView.setOnClickListener {
            // Reads items, sectionTitle and model as they stand at tap time, so it uses the values
            // from the latest updateItems.
            callback.onChipClick(items[position], sectionTitle, position, model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipItemViewHolder {
        val binding = HomeChipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChipItemViewHolder(binding)
    }

}
