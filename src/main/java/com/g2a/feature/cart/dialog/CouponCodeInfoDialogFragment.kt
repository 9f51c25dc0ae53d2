/*
 * Shows a translucent dialog listing a coupon campaign's details. newInstance puts the Campaign
 * and the optional Translations into the arguments, and onViewCreated reads them back and builds
 * the rows. Each detail key is mapped to a translation key, and its template is looked up in
 * translations.discountCodeInput. The template has its placeholders filled with the detail's value
 * and is rendered as HTML into a new TextView. Each TextView is appended to the details container.
 */
package com.g2a.feature.cart.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.g2a.commons.model.Translations
import com.g2a.commons.model.discount.DiscountDetailsHelper
import com.g2a.commons.model.nlModels.Campaign
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.CustomTagHandler
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.PlaceholderHandler
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentCouponCodeInfoBinding

class CouponCodeInfoDialogFragment : BaseDialogFragment<DialogFragmentCouponCodeInfoBinding>(
    DialogFragmentCouponCodeInfoBinding::inflate
) {
    companion object {
        private const val ARG_COUPON_CODE_CAMPAIGN = "ARG_COUPON_CODE_CAMPAIGN"
        private const val ARG_TRANSLATIONS = "ARG_TRANSLATIONS"

        fun newInstance(
            campaign: Campaign,
            translations: Translations?
        ): CouponCodeInfoDialogFragment {
            val fragment = CouponCodeInfoDialogFragment()
            fragment.arguments =
                bundleOf(
                    ARG_COUPON_CODE_CAMPAIGN to campaign,
                    ARG_TRANSLATIONS to translations,
                )
            return fragment
        }
    }

    /**
     * Both dialogs in this package that extend BaseDialogFragment use this translucent style.
     */
    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The campaign argument must be present. A null translations from newInstance is
        // passed on to the detail helper.
        arguments?.getParcelable<Campaign>(ARG_COUPON_CODE_CAMPAIGN)?.let { campaignArg ->
            arguments?.getParcelable<Translations>(ARG_TRANSLATIONS).let { translations ->
                setDiscountDetails(campaignArg, translations)
                // The close listener is attached only on the path where the campaign exists; the
                // other path throws first.
                setOnCloseClickListener()
            }
        } ?: throw IllegalArgumentException("missing arguments")
    }

    private fun setDiscountDetails(campaign: Campaign, translations: Translations?) {

        // Details are used only if they are a Map. Any other type, a null translations object or a
        // key without a translated template adds no row.
        campaign.details.let { details ->
            (details as? Map<*, *>)?.forEach { (key, value) ->
                translations?.discountCodeInput?.get(
                    DiscountDetailsHelper.getTranslationsKey(key.toString())
                )?.also { string ->
                    val stringWithReplacements = PlaceholderHandler.replacePlaceholders(string, value)
                    // The tag handler receives the same value that filled the placeholders.
                    val tagHandler = CustomTagHandler(value)
                    TextView(requireContext()).apply {
                        text = DescriptionUtils.fromHtml(stringWithReplacements, tagHandler = tagHandler)
                        textSize = 16f
                        // setPadding takes raw pixels, so rows get 16px on the sides and 8px top
                        // and bottom at every density. The 16f text size is in sp.
                        setPadding(16, 8, 16, 8)
                        // Needed so links in the HTML respond to taps instead of displaying as
                        // inert text.
                        movementMethod = LinkMovementMethod.getInstance()
                        // Rows are appended in the map's iteration order.
                        binding.dialogFragmentCouponCodeInfoCampaignDetailsContainer.addView(this)
                    }
                }
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentCouponCodeInfoCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
