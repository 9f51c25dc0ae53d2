/*
 * Shows a product description, parsed from HTML with clickable links, under an upper-cased title.
 * When needed, it collapses the text to seven lines and adds a show-more button. The button's
 * click goes to one of two ProductDetailsActions callbacks, chosen by the cell's
 * isFromGiftCardCanonical flag.
 */
package com.g2a.feature.product_details.adapter.description

import android.text.method.LinkMovementMethod

import androidx.core.view.isVisible

import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.DescriptionCell
import com.g2a.feature.product_details.databinding.DescriptionItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

internal class DescriptionViewHolder(
    private val descriptionItemBinding: DescriptionItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.DESCRIPTION
) : BaseViewHolder<DescriptionCell>(descriptionItemBinding.root, callback) {

    /**
     * The click handler reads model when the tap happens, so the cell bound at that moment decides
     * the action. Gift card canonical cells trigger the variants action, and all other cells pass
     * their raw description string.
     */
    private fun setUpShowMoreButton() {
        descriptionItemBinding.descriptionItemShowMoreButton.apply {
            isVisible = true
            setOnClickListenerThrottled {
                if (model.isFromGiftCardCanonical) callback.onVariantsDescriptionShowMoreClicked()
                else callback.onDescriptionShowMoreButtonClicked(model.description)
            }
        }
    }

    override fun bind(model: DescriptionCell) {
        // If the cell equals the one already held, the method returns early so the text and layout
        // are not rebuilt.
        if (this.model == model) return
        super.bind(model)

        descriptionItemBinding.apply {
            val customDescriptionTitle =
                root.resources.getString(R.string.product_page_description_title).uppercase()
            descriptionItemLabelText.text = customDescriptionTitle

            val descriptionTextView = descriptionItemDetailsText
            // The dimension resource is a float in pixels; toInt truncates it.
            descriptionTextView.lineHeight =
                descriptionTextView.resources.getDimension(R.dimen.text_view_line_height).toInt()
            descriptionTextView.text = DescriptionUtils.fromHtml(model.description)
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()

            // Line count is only known after layout
            descriptionTextView.post {
                // Because && binds tighter than ||, this collapses the text when it exceeds seven
                // lines or when the cell is gift card canonical. For example, five lines in a
                // normal cell stay expanded, while five lines in a canonical cell are collapsed.
                if (descriptionTextView.lineCount > 7 && !model.isFromGiftCardCanonical
                    || model.isFromGiftCardCanonical // gift card canonical descriptions are always collapsed
                ) {
                    descriptionTextView.maxLines = 7
                    setUpShowMoreButton()
                }
            }
        }
    }
}
