/*
 * Shows a cell's chips as grid items and sends clicks to the HorizonActions callback. Each click
 * passes the chip, the cell's English section title, the position and the cell last given to
 * updateItems. Until updateItems runs, the list is empty.
 */
package com.g2a.feature.horizon.adapter.chips

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.ChipCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.feature.horizon.databinding.HorizonChipItemBinding

class ChipAdapter (
    private val callback: HorizonActions
) : RecyclerView.Adapter<ChipItemViewHolder>() {
    private var items: List<ChipElement> = emptyList()
    private var model: ChipCell? = null
    /**
     * Holds the English title for click reports, while the container shows the translated title;
     * it is empty when the cell or its English title is null.
     */
    private var sectionTitle:String = ""

    override fun onBindViewHolder(holder: ChipItemViewHolder, position: Int) {
        holder.bindItem(items[position])
        holder.itemView.setOnClickListener { callback.onChipClick(items[position], sectionTitle,position, model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipItemViewHolder {
        val binding = HorizonChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(model: ChipCell?) {
        sectionTitle =  (model?.sectionTitleEnglish ?: "")
        this.model = model
        // A null cell or chip list counts as a change, so the grid refreshes but keeps its old
        // chips; the title and model are still replaced.
        if (items != model?.chips) {
            model?.chips?.let { items = it }
            notifyDataSetChanged()
        }
    }
}
