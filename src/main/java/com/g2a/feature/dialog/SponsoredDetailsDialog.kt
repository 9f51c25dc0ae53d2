/*
 * Shows a dialog about a sponsored listing. newInstance stores the seller name in the arguments
 * bundle, and onViewCreated reads it back before filling the description bullets, the seller row
 * and the close button. Without that argument, view creation throws, so instances need that key
 * set.
 */
package com.g2a.feature.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.search.R
import com.g2a.feature.search.databinding.DialogSponsoredDetailsBinding

class SponsoredDetailsDialog :
    BaseDialogFragment<DialogSponsoredDetailsBinding>(DialogSponsoredDetailsBinding::inflate) {

    companion object {

        fun newInstance(sellerName: String) =
            SponsoredDetailsDialog().apply {
                // This key string must match the one read in onViewCreated.
                arguments = bundleOf(
                    "SELLER_NAME_KEY" to sellerName
                )
            }
    }

    override fun getTheme() = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog built with no seller name argument, such as through the bare constructor, fails
        // here with IllegalArgumentException.
        val sellerName = arguments?.getString("SELLER_NAME_KEY")
            ?: throw IllegalArgumentException("Missing seller name arguments")

        setDesc()
        setFounder(sellerName)
        setCloseIcon()
    }

    fun setCloseIcon() {
        with(binding) {
            dialogSponsoredDetailsCloseIconImageView.isVisible = true
            // Tapping the close icon dismisses the dialog.
            dialogSponsoredDetailsCloseIconImageView.setOnClickListener {
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDesc() = with(binding) {
        // Joins three localized rows into bullet lines separated by newlines. For rows A, B and C,
        // the text is " ● A\n ● B\n ● C".
        dialogSponsoredDetailsDescTextPart2.text = buildString {
            append(" ● ")
            append(root.context.getString(R.string.product_listing_ad_alert_row1_1))
            append("\n ● ")
            append(root.context.getString(R.string.product_listing_ad_alert_row1_2))
            append("\n ● ")
            append(root.context.getString(R.string.product_listing_ad_alert_row1_3))
        }
    }

    @SuppressLint("SetTextI18n")
    fun setFounder(sellerName: String) = with(binding) {

        dialogSponsoredDetailsDescTextPart4.text = buildString {
            append(" ● ")
            append(root.context.getString(R.string.product_listing_ad_alert_row2_1))
        }

        // The seller name is shown as given, in a view separate from the bullet text.
        dialogSponsoredDetailsDescTextPart4Row2.text = sellerName
    }

}
