/*
 * Fills a discount-code list item from a DiscountCodeCell: the code text, an optional categories
 * text with its label, an underlined terms-and-conditions link, and taps on the link and the copy
 * button, which go to the HorizonActions callback. bind returns early for a model equal to the one
 * already held. Otherwise it fills every view or clears every view, depending on whether the code
 * is null, so a recycled item never keeps an earlier cell's text or listeners.
 */
package com.g2a.feature.horizon.adapter.discount_code

import androidx.core.view.isVisible
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.DiscountCodeCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.setUnderlinedText
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonDiscountCodeItemBinding

class DiscountCodeViewHolder(
    private val binding: HorizonDiscountCodeItemBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.DISCOUNT_CODE,
) : BaseViewHolder<DiscountCodeCell>(binding.root, callback) {

    override fun bind(model: DiscountCodeCell) {
        // For an equal model, super.bind is skipped and the views and listeners from the earlier
        // bind stay as they are.
        if (this.model == model) return
        super.bind(model)

        // All binding depends on a non-null code. With a null code the code text, categories and
        // click actions are cleared.
        model.discountCode?.let { discountCode ->
            binding.horizonDiscountItemDiscountCodeText.text = discountCode
            // A null or empty string hides both the categories text and its label; the hidden view
            // keeps its old text.
            if (model.discountCategories.isNullOrEmpty()) {
                setVisibilityOfCategories(false)
            } else {
                setVisibilityOfCategories(true)
                binding.horizonDiscountItemCategoriesText.text = model.discountCategories
            }
            setUnderlinedText(binding.root.context, binding.horizonDiscountItemTermsAndCondition,
                R.string.common_tc
            )
            // Both listeners capture this model, so they are set again on every new bind.
            binding.horizonDiscountItemTermsAndCondition.setOnClickListenerThrottled {
                callback.onDiscountCodeTermsAndConditionsClick(model)
            }
            binding.horizonDiscountItemDiscountCodeCopyImageButton.setOnClickListenerThrottled {
                callback.onDiscountCodeCopyClick(model)
            }
        }
        // For a null code the let block above does nothing, so this separate check is what resets
        // views a previous cell may have filled.
        if (model.discountCode == null) {
            binding.horizonDiscountItemDiscountCodeText.text = null
            setVisibilityOfCategories(false)
            // Removing the listeners stops a tap from reporting a cell bound earlier.
            binding.horizonDiscountItemTermsAndCondition.setOnClickListener(null)
            binding.horizonDiscountItemDiscountCodeCopyImageButton.setOnClickListener(null)
        }
    }

    /**
     * The categories value and its description label are always shown or hidden together.
     */
    private fun setVisibilityOfCategories(isVisible: Boolean) {
        binding.apply {
            horizonDiscountItemCategoriesText.isVisible = isVisible == true
            horizonDiscountItemCategoriesDescText.isVisible = isVisible == true
        }
    }

}
