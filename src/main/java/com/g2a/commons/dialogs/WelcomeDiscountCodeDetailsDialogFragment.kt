/*
 * Shows a non-cancelable dialog with the details of a welcome discount code, which newInstance
 * stores in the arguments and onViewCreated reads back to fill the text views and attach click
 * listeners. The copy and "do not show again" actions report to whoever listens for this
 * fragment's results, using fixed string keys and empty bundles. The close and "do not show again"
 * actions dismiss with state loss allowed, and the terms link opens its URL through the injected
 * urlOpener.
 */
package com.g2a.commons.dialogs

import com.g2a.commons.utils.BaseDialogFragment
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogFragmentDiscountCodeDetailsBinding
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.discount.WelcomeDiscountCode
import com.g2a.commons.utils.setUnderlinedText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeDiscountCodeDetailsDialogFragment :
    Hilt_WelcomeDiscountCodeDetailsDialogFragment<DialogFragmentDiscountCodeDetailsBinding>(DialogFragmentDiscountCodeDetailsBinding::inflate) {

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    override fun getTheme(): Int {
        return com.g2a.commons.R.style.TranslucentDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the dialog do not dismiss it, so only the close icon or
        // the "do not show again" text can close it.
        isCancelable = false

        // Fails fast when the fragment was created without newInstance, because every setter below
        // depends on this object.
        val welcomeDiscountCode =
            arguments?.getParcelable<WelcomeDiscountCode>(DISCOUNT_CODE_DETAILS)
                ?: throw IllegalArgumentException("missing arguments")

        setDiscountCode(discountCode = welcomeDiscountCode.discountCode)
        setDiscountValue(
            discountValue = welcomeDiscountCode.discountValue,
            discountUnit = welcomeDiscountCode.discountUnit
        )
        setDiscountCategories(discount = welcomeDiscountCode.discountCategories)
        setDiscountDesc(
            discountValue = welcomeDiscountCode.discountValue,
            discountUnit = welcomeDiscountCode.discountUnit
        )
        setOnCloseClickListener()
        setDoNotShowAgainClickListener()
        setOnTermsAndConditionsView(
            termsAndConditionUrl = welcomeDiscountCode.termsAndConditionUrl
        )
    }

    /**
     * requireActivity throws if the fragment is detached, but this is only reached from a click on
     * a view the fragment shows.
     */
    private fun openUrl(link: String?) {
        val activity = requireActivity()
        urlOpener.openUrlInChromeCustomTab(link, activity)
    }

    private fun setDiscountCategories(discount: String?) {
        binding.dialogFragmentDiscountCodeDetailsCategoriesText.text = discount
    }

    private fun setDiscountCode(discountCode: String?) {
        binding.dialogFragmentDiscountCodeDetailsCodeText.text = discountCode
        binding.dialogFragmentDiscountCodeDetailsCopyImageButton.setOnClickListener {
            // The result carries an empty bundle, so listeners react to the key alone, and it is
            // sent before the copy happens.
            setFragmentResult("COPY_DISCOUNT_REQUEST_KEY", bundleOf())

            val context = requireActivity()
            val clipboard =
                context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = android.content.ClipData.newPlainText("Key", discountCode)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun setDiscountDesc(
        discountValue: String?,
        discountUnit: String?
    ) {
        // Kotlin templates turn a null part into the text "null". For example, value "10" and unit
        // "%" give "10%", which is formatted into the description.
        val discountVal = "${discountValue}${discountUnit}"
        val discountDescFullText = getString(R.string.welcome_discount_description, discountVal)
        // indexOf finds the first match of the formatted value inside the full text, and only that
        // range is made bold.
        val startDiscountVal = discountDescFullText.indexOf(discountVal)
        val endDiscountVal = startDiscountVal + discountVal.length

        val spannableDiscountDesc = SpannableString(discountDescFullText)
        spannableDiscountDesc
            .setSpan(
                StyleSpan(Typeface.BOLD),
                startDiscountVal,
                endDiscountVal,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        binding.dialogFragmentDiscountCodeDetailsDescText.text = spannableDiscountDesc
    }

    private fun setDiscountValue(discountValue: String?, discountUnit: String?) {
        // The leading minus shows the value as a reduction, so "10" and "%" display as "-10%".
        val discountVal = "-${discountValue}${discountUnit}"
        binding.dialogFragmentDiscountCodeDetailsValueText.text = discountVal
    }

    private fun setDoNotShowAgainClickListener() {
        binding.dialogFragmentDiscountCodeDetailsDoNotShowAgainText.setOnClickListener {
            setFragmentResult("DO_NOT_SHOW_AGAIN_REQUEST_KEY", bundleOf())
            // The listener receives the result first, and then the dialog closes.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentDiscountCodeDetailsCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setOnTermsAndConditionsView(
        termsAndConditionUrl: String?
    ) {

        with(binding) {

            val context = root.context

            setUnderlinedText(
                context = context,
                textView = dialogFragmentDiscountCodeDetailsTermsText,
                stringResId = R.string.common_tc
            )

            // The lambda captures the URL when the view is set up and passes it, even if null,
            // straight to openUrl.
            dialogFragmentDiscountCodeDetailsTermsText.setOnClickListener {
                openUrl(termsAndConditionUrl)
            }
        }
    }

    companion object {
        private const val DISCOUNT_CODE_DETAILS = "DISCOUNT_CODE_DETAILS"

        /**
         * The argument key is private, so this factory is the only way shown to supply the
         * argument that onViewCreated requires.
         */
        fun newInstance(welcomeDiscountCode: WelcomeDiscountCode) =
            WelcomeDiscountCodeDetailsDialogFragment().apply {
                arguments = bundleOf(DISCOUNT_CODE_DETAILS to welcomeDiscountCode)
            }
    }
}
