/*
 * Binds one content row: the item name, an optional circular flag from the item's country code,
 * and a radio button showing whether the item is selected. The icon view is visible only when a
 * flag drawable was found.
 */
package com.g2a.feature.product_details.adapter.variant.gift_card_variants

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.g2a.commons.utils.FlagUtils
import com.g2a.feature.product_details.adapter.main.ContentItems
import com.g2a.feature.product_details.databinding.ContentListItemBinding
import com.g2a.feature.product_variants_feature.R

class ContentViewHolder(
    private val viewBinding: ContentListItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: ContentItems.Item) {
        viewBinding.apply {
            contentItemNameText.text = item.name

            // Sets a one-pixel inset on each side, so the round white background set below shows
            // as a thin ring around the cropped flag.
            contentItemIconImageView.setPadding(1, 1, 1, 1)

            // Null when the item has no country code or FlagUtils returns no drawable for it. A
            // null value hides the icon below.
            val icon = item.optionalCountryCode?.let { FlagUtils.getDrawable(viewBinding.root.context, it) }

            if (icon != null) {
                contentItemIconImageView.visibility = View.VISIBLE
                contentItemIconImageView.background = ContextCompat.getDrawable(
                    viewBinding.root.context,
                    R.drawable.background_round_white90
                )
            } else {
                contentItemIconImageView.visibility = View.GONE
            }

            // Glide is called in both branches, including with a null icon. In that case the view
            // is already gone. The circle crop keeps the flag's shape matching its round
            // background.
            Glide.with(viewBinding.root.context)
                .load(icon)
                .apply(RequestOptions.circleCropTransform())
                .into(contentItemIconImageView)

            // Only the checked state is set here. The row's click is handled by ContentAdapter,
            // not by the radio button.
            contentItemRadioButton.isChecked = item.isSelected
        }
    }
}
