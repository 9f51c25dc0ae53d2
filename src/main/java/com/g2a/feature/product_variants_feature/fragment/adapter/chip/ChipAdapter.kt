/*
 * Shows variant chips in a RecyclerView, keeping its own list of ChipModel and drawing each row
 * through ChipViewHolder. setItems swaps the whole list and redraws every row. A click on a row,
 * through the throttled listener, passes that row's model and position to the VariantsActions
 * callback.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.chip

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.variants.ChipModel
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_variants_feature.databinding.ChipVariantBinding
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.viewHolder.ChipViewHolder

class ChipAdapter(
    private val callback: VariantsActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setItems copies the given models in, so the caller's list can change
     * without affecting rows until the next setItems.
     */
    private val items = mutableListOf<ChipModel>()

    init {
        // Without stable ids, the full refresh in setItems rebinds every row rather than matching
        // rows by id.
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChipViewHolder).bind(items[position])
        holder.itemView.setOnClickListenerThrottled {
            // items[position] is read when the click happens, from the list as it stands at that
            // moment.
            callback.onChipClick(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ChipVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

    /**
     * The whole list is replaced with no diffing, so a full data-set change is sent on purpose.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ChipModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
