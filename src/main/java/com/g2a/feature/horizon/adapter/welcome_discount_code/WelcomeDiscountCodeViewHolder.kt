/*
 * Renders a welcome discount code cell: the code, its value with a minus sign, a description with
 * the value in bold, optional categories and an underlined terms link. On each bind the holder
 * shows or hides the whole item by whether a code exists, reports the display to the
 * HorizonActions callback, fills the views and sets throttled click listeners that pass the
 * current model to the callback.
 */
package com.g2a.feature.horizon.adapter.welcome_discount_code

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.WelcomeDiscountCodeCell
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.setUnderlinedText
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonWelcomeDiscountCodeItemBinding

class WelcomeDiscountCodeViewHolder(
    private val binding: HorizonWelcomeDiscountCodeItemBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.DISCOUNT_CODE
) : BaseViewHolder<WelcomeDiscountCodeCell>(binding.root, callback) {

    override fun bind(model: WelcomeDiscountCodeCell) {
        // An equal model skips the rest, so an unchanged cell is not refilled and does not report
        // its display again.
        if (this.model == model) return
        super.bind(model)

        val binding = this.binding
        // A null code hides the item after super.bind, so the views never show what a previous
        // bind put there.
        val discountCode = model.discountCode ?: run {
            binding.root.isVisible = false
            return
        }
        binding.root.isVisible = true

        // Fires on every bind that has a non-null code and passes the equality check above.
        callback.onWelcomeDiscountCodeDisplayed(model)

        binding.horizonWelcomeDiscountCodeItemCodeText.text = discountCode
        // Value 10 with unit "%" gives "-10%".
        binding.horizonWelcomeDiscountCodeItemValueText.text =
            "-${model.discountValue}${model.discountUnit}"

        val discountValueWithUnit = "${model.discountValue}${model.discountUnit}"
        val description = binding.root.resources.getString(
            com.g2a.commons.R.string.welcome_discount_description,
            discountValueWithUnit
        )
        // Bold the discount value inside the description text
        val spannableString = SpannableString(description)
        // Only the first occurrence is bolded; if the description reads "Save 10% now", "10%"
        // gives start 5 and end 8.
        val valueStartIndex =
            description.indexOf(string = discountValueWithUnit, startIndex = 0, ignoreCase = false)
        val valueEndIndex = valueStartIndex + discountValueWithUnit.length
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            valueStartIndex,
            valueEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.horizonWelcomeDiscountCodeItemDescText.text = spannableString

        val discountCategories = model.discountCategoriesName
        // A null or empty categories name hides the categories text and its label together.
        if (!discountCategories.isNullOrEmpty()) {
            setVisibilityOfCategories(true)
            binding.horizonWelcomeDiscountCodeItemCategoriesText.text = model.discountCategoriesName
        } else {
            setVisibilityOfCategories(false)
        }

        setUnderlinedText(binding.root.context, binding.horizonWelcomeDiscountCodeItemTermsText,
            R.string.common_tc
        )

        // Listeners are set again on each bind, so each click sends the model from the latest
        // bind.
        binding.root.setOnClickListenerThrottled {
            callback.onWelcomeDiscountCodeClick(model)
        }
        binding.horizonWelcomeDiscountCodeItemTermsText.setOnClickListenerThrottled {
            callback.onWelcomeDiscountCodeTermsAndConditionsClick(model)
        }
        binding.horizonWelcomeDiscountCodeItemCopyImageButton.setOnClickListenerThrottled {
            callback.onWelcomeDiscountCodeCopyClick(model)
        }
    }

    /**
     * Keeps the categories value and its label text in step.
     */
    private fun setVisibilityOfCategories(isVisible: Boolean) {
        binding.horizonWelcomeDiscountCodeItemCategoriesText.isVisible = isVisible
        binding.horizonWelcomeDiscountCodeItemCategoriesDescText.isVisible = isVisible
    }
}
