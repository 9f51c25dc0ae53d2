/*
 * Shows a translucent dialog that explains a sponsored listing. newInstance packs the seller name
 * and an optional read-more URL into the fragment arguments, and onViewCreated reads them back and
 * fills the views. The description bullets and the bold, tinted seller line are built from string
 * resources. The close icon dismisses the dialog, and the read-more text opens the URL through the
 * injected opener. The setters read binding, so they only work once the view exists.
 */
package com.g2a.commons.dialogs

import com.g2a.commons.utils.BaseDialogFragment
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogSponsoredDetailsBinding
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog providing details about what sponsored ad is.
 */
@AndroidEntryPoint
class SponsoredDetailsDialog :
    Hilt_SponsoredDetailsDialog<DialogSponsoredDetailsBinding>(DialogSponsoredDetailsBinding::inflate) {

    /**
     * Hilt injects this when the fragment attaches, so it is set before the read-more click
     * handler can run.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sellerName = arguments?.getString(SELLER_NAME_KEY)
        val readMoreUrl = arguments?.getString(READ_MORE_URL_KEY)
        // A missing seller name fails before any view is filled. A missing URL is allowed and only
        // hides the read-more text.
        if (sellerName == null) throw IllegalArgumentException("Missing seller name arguments")
        setDesc()
        setFounder(sellerName)
        setCloseIcon()
        setReadMore(readMoreUrl)
    }

    fun setCloseIcon() {
        with(binding.dialogSponsoredDetailsCloseIconImageView) {
            visibility = View.VISIBLE
            setOnClickListener {
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDesc() {
        val r2 = binding.root.context.getString(R.string.product_listing_ad_alert_row1_1)
        val r3 = binding.root.context.getString(R.string.product_listing_ad_alert_row1_2)
        val r4 = binding.root.context.getString(R.string.product_listing_ad_alert_row1_3)

        // Joins three resource strings into one text of bullet lines. Each line starts with a
        // space and U+25CF, and the lines are separated by newlines.
        binding.dialogSponsoredDetailsDescTextPart2.text = " \u25CF $r2\n \u25CF $r3\n \u25CF $r4"
    }

    @SuppressLint("SetTextI18n")
    fun setFounder(sellerName: String) {
        val r2 = binding.root.context.getString(R.string.product_listing_ad_alert_row2_1)
        val prefix = " \u25CF $r2 "

        // Both spans run from prefix.length to the end, so only the appended seller name is
        // styled. For a 10-character prefix and the name "Shop", they cover indices 10 to 14.
        val spannableString =
            SpannableStringBuilder(prefix).apply {
                append(sellerName)
                // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the name
                // unstyled.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    prefix.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white_90
                        )
                    ),
                    prefix.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.dialogSponsoredDetailsDescTextPart4.text = spannableString
    }

    fun setReadMore(readMoreUrl: String?) {
        with(binding.dialogSponsoredDetailsDescTextPart5) {
            // Without a URL the text is GONE, so the listener set below never receives a tap.
            visibility = if (readMoreUrl != null) View.VISIBLE else View.GONE
            setOnClickListener {
                urlOpener.openUrlInChromeCustomTab(readMoreUrl, requireActivity())
            }
        }
    }

    companion object {
        private const val SELLER_NAME_KEY = "SELLER_NAME_KEY"
        private const val READ_MORE_URL_KEY = "READ_MORE_URL_KEY"

        /**
         * The arguments bundle is the only way data reaches the dialog. It is kept when the system
         * re-creates the fragment, so onViewCreated can read the values again.
         */
        fun newInstance(sellerName: String, readMoreUrl: String?) = SponsoredDetailsDialog().apply {
            arguments = bundleOf(
                SELLER_NAME_KEY to sellerName,
                READ_MORE_URL_KEY to readMoreUrl
            )
        }
    }
}
