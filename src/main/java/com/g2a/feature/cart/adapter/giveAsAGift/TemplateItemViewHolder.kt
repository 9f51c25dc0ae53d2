/*
 * Renders one gift image template row. bind loads the template's image into the cover with a
 * placeholder and the card corner radius, and shows the stroke only when the template is selected.
 */
package com.g2a.feature.cart.adapter.giveAsAGift

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.give_as_a_gift.ImageTemplate
import com.g2a.commons.utils.loadImage
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.GiveAsAGiftImageTemplateItemBinding

class TemplateItemViewHolder(private val binding: GiveAsAGiftImageTemplateItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(imageTemplate: ImageTemplate.Data) {
        binding.templateItemCover.loadImage(
            context = binding.root.context,
            url = imageTemplate.imageUrl,
            placeHolder = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_placeholder_s),
            hideLoadPlaceholder = true,
            corners = binding.root.resources.getDimension(R.dimen.card_product_image_corners_radius)
        )
        // The highlight follows isSelected alone, so moving it needs rebound data.
        binding.templateItemStroke.isVisible = imageTemplate.isSelected
    }
}
