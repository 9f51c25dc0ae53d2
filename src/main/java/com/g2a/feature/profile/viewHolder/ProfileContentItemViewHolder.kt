/*
 * Binds one profile menu row. It draws the icon and title for the row's content type and appends
 * an optional bold, optionally coloured extra value. It shows either a numeric badge or a plain
 * notification icon, and routes taps to the matching ProfileActions callback.
 */
package com.g2a.feature.profile.viewHolder

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.R
import com.g2a.feature.profile.adapter.BaseViewHolder
import com.g2a.feature.profile.adapter.CellType
import com.g2a.feature.profile.adapter.ContentCell
import com.g2a.feature.profile.adapter.ContentType
import com.g2a.feature.profile.adapter.ProfileActions
import com.g2a.feature.profile.databinding.ProfileContentItemBinding

class ProfileContentItemViewHolder(
    private val itemBinding: ProfileContentItemBinding,
    callback: ProfileActions,
    private val type: CellType = CellType.CONTENT,
) : BaseViewHolder<ContentCell>(itemBinding.root, callback) {

    /**
     * Runs the base bind, then four steps; each step overwrites every view it touches, so a
     * recycled holder keeps nothing from its previous row.
     */
    override fun bind(model: ContentCell) {
        super.bind(model)

        prepareIcon(model)
        prepareTitle(model)
        prepareOnClickListener(model)
        prepareNotificationIconAndValue(model)
    }

    /**
     * Builds the label followed by " BETA:", then shrinks and raises only the four letters of
     * BETA. Example: a label of length 10 gives text of length 16, with spans covering 11 to 15
     * exclusive, leaving the colon unstyled.
     */
    private fun getPlusPointsDesc(resources: Resources): SpannableString {
        val value = resources.getString(R.string.profile_available_plus_points)
        val text = "$value BETA:"
        val ssb = SpannableString(text)
        // The +1 skips the space; the +4 end holds only while the literal stays four letters, so
        // editing that text means editing this offset.
        val superScriptIndexStart = value.length + 1
        val superScriptIndexEnd = superScriptIndexStart + 4
        ssb.setSpan(
            SuperscriptSpan(),
            superScriptIndexStart,
            superScriptIndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            RelativeSizeSpan(0.75f),
            superScriptIndexStart,
            superScriptIndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * Loads the icon resource tied to the row's content type; a null drawable from ContextCompat
     * leaves the image empty.
     */
    private fun prepareIcon(model: ContentCell) {
        itemBinding.profileContentImage.setImageDrawable(
            ContextCompat.getDrawable(
                itemBinding.profileContentImage.context, model.contentType.iconRes
            )
        )
    }

    /**
     * There are three states: notifications disabled hides both views; enabled with a positive
     * count shows only the number; any other count shows only the icon. The number's text is
     * cleared whenever it is hidden.
     */
    private fun prepareNotificationIconAndValue(model: ContentCell) {
        if (!model.isNotificationIconEnable) {
            itemBinding.profileContentNotificationValue.visibility = View.GONE
            itemBinding.profileContentNotificationIcon.visibility = View.GONE
            itemBinding.profileContentNotificationValue.text = null
        } else {
            // Null is rejected both by the check and by the ?: 0 fallback. Example: a count of 3
            // shows "3" with the icon gone, while 0 or a negative value shows the icon.
            if (model.notificationCount != null && (model.notificationCount ?: 0) > 0) {
                itemBinding.profileContentNotificationValue.visibility = View.VISIBLE
                itemBinding.profileContentNotificationIcon.visibility = View.GONE
                itemBinding.profileContentNotificationValue.text =
                    model.notificationCount.toString()
            } else {
                itemBinding.profileContentNotificationValue.visibility = View.GONE
                itemBinding.profileContentNotificationValue.text = null
                itemBinding.profileContentNotificationIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The listener is set again on every bind, so the lambda captures the current model rather
     * than one from a recycled row; the helper receives a 3000 ms period.
     */
    private fun prepareOnClickListener(model: ContentCell) {
        itemBinding.root.setOnClickListenerThrottled(periodMs = 3000) {
            // Each content type maps to exactly one ProfileActions callback.
            when (model.contentType) {
                ContentType.ORDERS -> callback.onOrdersClicked()
                ContentType.RATE_TRANSACTIONS -> callback.onRateTransactionsClicked()
                ContentType.MY_G2A_PLUS -> callback.onMyG2APlusClicked()
                ContentType.LANGUAGE -> callback.onLanguageClicked()
                ContentType.NOTIFICATION -> callback.onNotificationClicked()
                ContentType.CURRENCY -> callback.onCurrencyClicked()
                ContentType.DATA_PRIVACY -> callback.onDataPrivacyClicked()
                ContentType.CONSENT_MODE -> callback.onConsentModeClicked()
                ContentType.MARKETING_INFO -> callback.onMarketingInfoClicked()
                ContentType.HELP_CENTER -> callback.onHelpCenterClicked()
                ContentType.PRIVACY_POLICY -> callback.onPrivacyPolicyClicked()
                ContentType.TERMS_AND_CONDITIONS -> callback.onTermsAndConditions()
                ContentType.ABOUT_G2A -> callback.onAboutG2AClicked()
                ContentType.SIGN_OUT -> callback.onSignOutClicked()
            }
        }
    }

    /**
     * Starts from either the BETA-labelled Plus points text or the type's title, then appends a
     * space and extraValue when it is present.
     */
    private fun prepareTitle(model: ContentCell) {
        itemBinding.profileContentTitle.apply {
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(
                // Plus points title gets a smaller superscript BETA label
                if (model.contentType == ContentType.MY_G2A_PLUS && model.extraValue != null) {
                    getPlusPointsDesc(context.resources)
                } else {
                    context.getString(model.contentType.titleRes)
                }
            )
            val extraValueText = model.extraValue
            if (extraValueText != null) {
                val styleSpan = StyleSpan(Typeface.BOLD)
                // Read before the append, so the bold span covers the leading space as well as the
                // value.
                val startSpanIndex = spannableBuilder.length
                spannableBuilder.append(" $extraValueText")
                // The start index, length minus value length minus 1, equals startSpanIndex, so
                // the colour also covers the space. Example: an 8-character title plus value "120"
                // gives length 12, and both spans run from 8 to 12.
                model.extraValueColor?.let {
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            context.getColor(it),
                        ),
                        spannableBuilder.length - extraValueText.length - 1,
                        spannableBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // INCLUSIVE_EXCLUSIVE bolds text later inserted at the start of the range, unlike
                // the EXCLUSIVE_EXCLUSIVE colour span.
                spannableBuilder.setSpan(
                    styleSpan,
                    startSpanIndex,
                    spannableBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            text = spannableBuilder
        }
    }

    companion object

}
