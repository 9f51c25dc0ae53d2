/*
 * Binds one chip to its item view by showing its title and loading its image from imageUrl, with a
 * placeholder drawable.
 */
package com.g2a.feature.home.adapter.chips

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.home.ChipElement
import com.g2a.commons.utils.loadImage
import com.g2a.feature.home.R
import com.g2a.feature.home.databinding.HomeChipItemBinding

class ChipItemViewHolder(
    private val viewBinding: HomeChipItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindItem(chipElement: ChipElement) {
        viewBinding.homeChipItemRecyclerItemElementNameText.text = chipElement.title
        // The image view's own context supplies both the placeholder drawable and the loader.
        val context = viewBinding.homeChipItemRecyclerItemElementImage.context
        viewBinding.homeChipItemRecyclerItemElementImage.loadImage(
            context,
            chipElement.imageUrl,
            ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            true
        )
    }

}
