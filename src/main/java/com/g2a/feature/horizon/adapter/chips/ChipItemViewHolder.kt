/*
 * Shows one chip's title and its image, loaded from imageUrl with ic_placeholder_s as the
 * placeholder drawable.
 */
package com.g2a.feature.horizon.adapter.chips

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.HorizonChipItemBinding

class ChipItemViewHolder(
    private val viewBinding: HorizonChipItemBinding
): RecyclerView.ViewHolder(viewBinding.root) {

    fun bindItem(chipElement: ChipElement) {
        viewBinding.horizonChipItemRecyclerItemElementNameText.text = chipElement.title
        with(viewBinding.horizonChipItemRecyclerItemElementImage) {
            // The image view's own context is used both to load the image and to resolve the
            // placeholder.
            loadImage(
                context,
                chipElement.imageUrl,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                true
            )
        }
    }

}
