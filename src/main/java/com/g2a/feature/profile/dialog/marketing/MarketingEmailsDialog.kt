/*
 * Shows a bottom sheet with a marketing-email consent switch that starts from a boolean passed in
 * the arguments. Each later change of the switch is forwarded to the target fragment when it is a
 * ProfileFragment. The consent description string carries an inline link, which is split into
 * display text and a URL; tapping the link text opens that URL in a Chrome Custom Tab through the
 * injected opener.
 */
package com.g2a.feature.profile.dialog.marketing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.makeLinks
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.ProfileFragment
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.MarketingEmailsDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketingEmailsDialog :
    Hilt_MarketingEmailsDialog<MarketingEmailsDialogBinding>(
        MarketingEmailsDialogBinding::inflate
    ) {
    @Inject lateinit var urlOpener: IUrlOpenerProvider

    /**
     * This is read from the arguments on every access, and requireArguments throws if the dialog
     * was built without them.
     */
    private val currentConsent: Boolean get() = requireArguments().getBoolean(EXTRA_CURRENT_CONSENT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setView runs before setClickListener, so setting the initial state does not trigger the
        // listener and send the same consent straight back.
        setView()
        setClickListener()
        prepareSubtextLink()
    }

    private fun setView() {
        // toggle flips whatever state the layout gives, so the switch matches the consent only if
        // it starts unchecked.
        if (currentConsent) binding.marketingSwitch.toggle()
    }

    private fun setClickListener() {
        binding.marketingDialogClose.setOnClickListenerThrottled {
            dismiss()
        }

        // Fires on every state change after this point, including changes made from code.
        binding.marketingSwitch.setOnCheckedChangeListener { _, isChecked ->
            changeMarketingInfo(isChecked)
        }
    }

    private fun changeMarketingInfo(isChecked: Boolean) {
        val fragment = targetFragment
        if (fragment is ProfileFragment) {
            fragment.changeMarketingInfo(isChecked)
        }
    }

    // The consent text carries a markdown-style link: [text](url)
    private fun prepareSubtextLink() {
        val context = binding.root.context
        val string = context.getString(R.string.profile_marketing_emails_consent_desc)

        // These are first occurrences, so the string must contain [, ], ( and ) in that order, or
        // substring throws. For example, "Accept [terms](u)" gives link text "terms" and URL "u".
        val textStartIndex = string.indexOf("[")
        val textEndIndex = string.indexOf("]")

        val urlStartIndex = string.indexOf("(")
        val urlEndIndex = string.indexOf(")")

        val linkTextString = string.substring(startIndex = textStartIndex + 1, endIndex = textEndIndex)
        val linkUrlString = string.substring(startIndex = urlStartIndex + 1, endIndex = urlEndIndex)

        // Keeps the text before "[", then a space, then the link text; anything after ")" is
        // dropped.
        val outputSubtextString = "${string.substringBefore("[")} $linkTextString"

        binding.marketingSubtext.setText(outputSubtextString)
        // The URL is captured now, but the activity is looked up only at click time.
        binding.marketingSubtext.makeLinks(
            kotlin.Pair(linkTextString, View.OnClickListener { _ ->
                urlOpener.openUrlInChromeCustomTab(linkUrlString, requireActivity())
            })
        )
    }

    companion object {
        private const val EXTRA_CURRENT_CONSENT = "CURRENT_CONSENT"

        /**
         * The consent goes into the arguments bundle, which is kept when the fragment is
         * recreated.
         */
        fun newInstance(currentConsent: Boolean) =
            MarketingEmailsDialog().apply { arguments = bundleOf(EXTRA_CURRENT_CONSENT to currentConsent) }
    }
}
