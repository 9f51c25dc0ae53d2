/*
 * Shows one NegativeTag as a name with a checkbox that mirrors isSelected, and sends the bound tag
 * to the click listener when the row is tapped.
 */
package com.g2a.rate_transaction_feature.reason

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse.NegativeTag
import com.g2a.feature.rate_transaction_feature.databinding.ReasonItemBinding

internal class ReasonItemViewHolder(
    private val itemBinding: ReasonItemBinding,
    private val clickListener: (NegativeTag) -> Unit,
) : RecyclerView.ViewHolder(itemBinding.root) {

    init {
        itemView.setOnClickListener(this::onItemClick)
    }

    private var item: NegativeTag? = null

    /**
     * Uses the tag from the latest bind, so a recycled row reports its current tag. A tap before
     * any bind is dropped.
     */
    private fun onItemClick(v: View) {
        item?.let {
            clickListener(it)
        }
    }

    fun bind(model: NegativeTag) {
        item = model
        with(itemBinding) {
            itemNameText.setText(model.title)
            itemCheckbox.isChecked = model.isSelected
        }
    }
}
