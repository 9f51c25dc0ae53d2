/*
 * Binds one NegativePlatform to a tag-style row: the title shows platformName and the background
 * drawable follows isSelected. The click handler is set once per holder and reports whichever
 * model was bound last, so a recycled holder reports its current item.
 */
package com.g2a.rate_transaction_feature.platform

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse.NegativePlatform
import com.g2a.feature.rate_transaction_feature.R
import com.g2a.feature.rate_transaction_feature.databinding.PlatformItemBinding

internal class PlatformViewHolder(
    private val binding: PlatformItemBinding,
    private val clickListener: (NegativePlatform) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(this::onItemClick)
    }

    /**
     * Stays null until bind runs, so a tap before the first bind is ignored.
     */
    private var item: NegativePlatform? = null

    private fun onItemClick(v: View) {
        item?.let {
            clickListener(it)
        }
    }

    fun bind(model: NegativePlatform) {
        item = model
        with(binding) {
            titleItemTitleText.setText(model.platformName)
            // The holder never changes isSelected itself. A tap changes the look only after the
            // caller updates the model and the row is bound again.
            titleItemTitleText.background =
                ContextCompat.getDrawable(
                    root.context,
                    if (model.isSelected) R.drawable.background_tag_selected
                    else R.drawable.background_tag_unselected
                )
        }
    }
}
