/*
 * Draws one ChipModel into a chip_variant row. bind first fills the icon, title and additional
 * text, then setChipState styles the row from the model's state. SELECTED, ACTIVE and INACTIVE
 * each show the container and tint the icon and title with the white_90, white_70 or white_20
 * colour resources. Any other state hides the container.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.chip.viewHolder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.variants.ChipModel
import com.g2a.commons.model.variants.ChipState
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.databinding.ChipVariantBinding

class ChipViewHolder(private val binding: ChipVariantBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets enabled state, tints and visibility for the row. Each listed state sets every property
     * it uses, so a recycled view does not keep styling from its previous model.
     */
    private fun setChipState(model: ChipModel) = with(binding) {
        when (model.state) {
            ChipState.SELECTED -> {
                chipVariantContainer.isVisible = true
                // Only SELECTED leaves the container enabled; ACTIVE and INACTIVE disable it.
                chipVariantContainer.isEnabled = true
                chipVariantIcon.imageTintList =
                    ContextCompat.getColorStateList(root.context, R.color.white_90)
                chipVariantTitle.setTextColor(
                    ContextCompat.getColor(root.context, R.color.white_90)
                )
                // A selected chip hides its additional text, while ACTIVE and INACTIVE show it in
                // their own colour.
                chipVariantAdditionalText.isVisible = false
            }
            ChipState.ACTIVE -> {
                chipVariantContainer.isVisible = true
                chipVariantContainer.isEnabled = false
                chipVariantIcon.imageTintList =
                    ContextCompat.getColorStateList(root.context, R.color.white_70)
                chipVariantTitle.setTextColor(
                    ContextCompat.getColor(root.context, R.color.white_70)
                )
                chipVariantAdditionalText.isVisible = true
                chipVariantAdditionalText.setTextColor(
                    ContextCompat.getColor(root.context, R.color.white_50)
                )
            }
            ChipState.INACTIVE -> {
                chipVariantContainer.isVisible = true
                chipVariantContainer.isEnabled = false
                chipVariantIcon.imageTintList =
                    ContextCompat.getColorStateList(root.context, R.color.white_20)
                chipVariantTitle.setTextColor(
                    ContextCompat.getColor(root.context, R.color.white_20)
                )
                chipVariantAdditionalText.isVisible = true
                chipVariantAdditionalText.setTextColor(
                    ContextCompat.getColor(root.context, R.color.white_20)
                )
            }
            else -> {
                // Only visibility changes here, so the icon tint and title colour keep whatever an
                // earlier bind set.
                chipVariantContainer.isVisible = false
                chipVariantAdditionalText.isVisible = false
            }
        }
    }

    fun bind(model: ChipModel) = with(binding) {
        // The icon is hidden when the model has no icon. Passing null to setImageDrawable also
        // clears a drawable left over from a recycled row.
        chipVariantIcon.isVisible = model.icon != null
        chipVariantIcon.setImageDrawable(
            model.icon?.let { ContextCompat.getDrawable(root.context, it) }
        )
        chipVariantTitle.text = model.text
        chipVariantAdditionalText.text = model.additionalText
        // Runs after the texts are set, so the state decides whether the additional text is shown.
        setChipState(model)
    }
}
