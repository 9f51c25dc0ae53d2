/*
 * Binds a user-agreements cell that asks the user to log in, or to subscribe after ticking a
 * consent checkbox. bind runs a fixed series of setup steps that each read the held model, then
 * reports the display to the callback. setupColors runs last, so every bind resets any red warning
 * colour that an earlier button tap left on the consent text. Two model values decide visibility:
 * a logged-out user sees only the button, a logged-in user with an empty userAgreements list sees
 * the button, the checkbox and the consent text, and a logged-in user with agreements sees none of
 * them.
 */
package com.g2a.feature.horizon.adapter.user_agreements

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.UserAgreementsCell
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.setMaxLengthWithEllipsis
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.setUnderlinedText
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonUserAgreementsItemBinding

class UserAgreementsViewHolder(
    private val binding: HorizonUserAgreementsItemBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.USER_AGREEMENTS
) : BaseViewHolder<UserAgreementsCell>(binding.root, callback) {

    override fun bind(model: UserAgreementsCell) {
        // Skips the whole setup, including the displayed callback, when the incoming cell equals
        // the model already held.
        if (this.model == model) return
        super.bind(model)

        setupTitle()
        setupDesc()
        setCheckboxDesc()
        setupShowMoreView()
        setupTermsAndConditionsView()
        setupPrivacyPolicyView()
        setupButton()
        setupCheckbox()
        setupColors()

        // Fires once for each bind that gets past the equality guard, after every view has been
        // set.
        callback.onUserAgreementsDisplayed(model)
    }

    /**
     * The checkbox's own click listener calls this again, so the drawing of the box follows each
     * change of the checked state.
     */
    fun setupCheckbox() {
        val checkbox = binding.horizonUserAgreementsItemCheckbox
        // A checked box drops the custom drawable entirely. An unchecked box gets a transparent
        // rounded rectangle whose stroke uses the cell's text colour, or white_20 when that colour
        // is missing or invalid.
        if (checkbox.isChecked) {
            checkbox.buttonDrawable = null
        } else {
            val customCheckBox = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = checkbox.resources.getDimension(R.dimen.checkbox_radius)
                setSize(
                    checkbox.resources.getDimensionPixelSize(R.dimen.checkbox_width),
                    checkbox.resources.getDimensionPixelSize(R.dimen.checkbox_height)
                )
                setStroke(
                    checkbox.resources.getDimensionPixelSize(R.dimen.checkbox_border_width),
                    parseColorOrDefault(model.textColor, R.color.white_20)
                )
                setColor(Color.TRANSPARENT)
            }

            checkbox.buttonDrawable = customCheckBox
        }

        checkbox.setOnClickListenerThrottled {
            setupCheckbox()
        }

        checkbox.isVisible = model.userAgreements.userAgreements.isEmpty() && model.isLoggedIn
    }

    /**
     * Gives one colour int for any input. null returns the resource at once. "#12" makes
     * parseColor throw IllegalArgumentException, which is caught and also returns the resource.
     * "#FFFFFF" is parsed and returned.
     */
    private fun parseColorOrDefault(hex: String?, defaultRes: Int): Int {
        return try {
            hex?.let { Color.parseColor(it) }
                ?: ResourcesCompat.getColor(resources, defaultRes, null)
        } catch (e: IllegalArgumentException) {
            ResourcesCompat.getColor(resources, defaultRes, null)
        }
    }

    private fun setupColors() {
        val views: Array<TextView> = arrayOf(
            binding.horizonUserAgreementsItemTitleText,
            binding.horizonUserAgreementsItemDescText,
            binding.horizonUserAgreementsItemCheckboxDescText,
            binding.horizonUserAgreementsItemCheckboxDescShowMoreText,
            binding.horizonUserAgreementsItemTermsAndConditionsText,
            binding.horizonUserAgreementsItemPrivacyPolicyText
        )
        // Sets three independent colours: the root and card backgrounds fall back to bg_color, and
        // every listed text view falls back to white_90.
        val backgroundColorInt = parseColorOrDefault(model.backgroundColor, R.color.bg_color)
        binding.root.setBackgroundColor(backgroundColorInt)

        val textBackgroundColorInt = parseColorOrDefault(model.textBackgroundColor, R.color.bg_color)
        binding.horizonUserAgreementsItemCardView.setCardBackgroundColor(textBackgroundColorInt)

        val textColorInt = parseColorOrDefault(model.textColor, R.color.white_90)
        views.map { it.setTextColor(textColorInt) }
    }

    private fun setupButton() {
        setButtonText()

        binding.horizonUserAgreementsItemButton.setOnClickListenerThrottled {
            // When logged out, a tap asks the callback to start login. When logged in, a tap
            // subscribes only if the box is ticked; otherwise the consent text turns red_400 as a
            // prompt until the next bind.
            if (model.isLoggedIn) {
                if (binding.horizonUserAgreementsItemCheckbox.isChecked)
                    callback.onUserAgreementsSubscribeClick(model)
                else binding.horizonUserAgreementsItemCheckboxDescText.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.red_400, null)
                )
            } else callback.onUserAgreementsLogInClick(model)
        }

        // Same as "list empty or logged out": the button hides only for a logged-in user who
        // already has agreements.
        binding.horizonUserAgreementsItemButton.isVisible =
            !(!model.userAgreements.userAgreements.isEmpty() && model.isLoggedIn)
    }

    private fun setupPrivacyPolicyView() {
        setUnderlinedText(binding.root.context, binding.horizonUserAgreementsItemPrivacyPolicyText,
            R.string.user_agreements_privacy_policy
        )
        // Unthrottled, unlike the button. Each tap passes the bound model to the callback.
        binding.horizonUserAgreementsItemPrivacyPolicyText.setOnClickListener {
            callback.onUserAgreementsPrivacyPolicyClick(model)
        }
    }

    private fun setupTermsAndConditionsView() {
        setUnderlinedText(binding.root.context, binding.horizonUserAgreementsItemTermsAndConditionsText,
            R.string.user_agreements_terms_and_conditions
        )
        binding.horizonUserAgreementsItemTermsAndConditionsText.setOnClickListener {
            callback.onUserAgreementsTermsAndConditionsClick(model)
        }
    }

    private fun setupShowMoreView() {
        setUnderlinedText(binding.root.context, binding.horizonUserAgreementsItemCheckboxDescShowMoreText,
            R.string.user_agreements_show_more
        )

        binding.horizonUserAgreementsItemCheckboxDescShowMoreText.setOnClickListenerThrottled {
            // The collapse flag is stored on the model itself, so setCheckboxDesc reads the new
            // value directly.
            model.isDescCollapsed = !model.isDescCollapsed
            setCheckboxDesc()
        }
    }

    private fun setupDesc() {
        // A null desc leaves whatever text the view already had.
        model.desc?.let {
            binding.horizonUserAgreementsItemDescText.text = DescriptionUtils.fromHtml(it, flag = 63)
        }
    }

    private fun setCheckboxDesc() {
        // When collapsed, the link reads show_more and the consent text goes through
        // setMaxLengthWithEllipsis with a limit of 200. When expanded, the full text is shown and
        // the link reads show_less.
        if (model.isDescCollapsed) {
            binding.horizonUserAgreementsItemCheckboxDescShowMoreText.text =
                resources.getString(R.string.user_agreements_show_more)
            binding.horizonUserAgreementsItemCheckboxDescText.setMaxLengthWithEllipsis(
                model.descConsent,
                200
            )
        } else {
            binding.horizonUserAgreementsItemCheckboxDescShowMoreText.text =
                resources.getString(R.string.user_agreements_show_less)
            binding.horizonUserAgreementsItemCheckboxDescText.text = model.descConsent
        }

        // Uses the same rule as the checkbox: visible only for a logged-in user with an empty
        // agreements list.
        binding.horizonUserAgreementsItemCheckboxDescText.isVisible =
            model.userAgreements.userAgreements.isEmpty() && model.isLoggedIn

        binding.horizonUserAgreementsItemCheckboxDescShowMoreText.isVisible =
            model.userAgreements.userAgreements.isEmpty() && model.isLoggedIn
    }

    private fun setupTitle() {
        binding.horizonUserAgreementsItemTitleText.text = model.title
    }

    private fun setButtonText() {
        // Logged-in users get the subscribe label, and everyone else gets the sign-in-or-register
        // label.
        resources.getString(
            if (model.isLoggedIn) R.string.user_agreements_subscribe
            else R.string.user_agreements_sing_io_or_register
        ).apply {
            binding.horizonUserAgreementsItemButton.text = this
        }
    }
}
