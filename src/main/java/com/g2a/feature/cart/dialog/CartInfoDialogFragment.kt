/*
 * Shows an info dialog whose title, HTML description and set of visible action buttons come from
 * values stored in its arguments bundle. newInstance writes those values under fixed string keys
 * and onViewCreated reads them back, so the keys in both places must stay identical. Each enabled
 * control becomes visible and dismisses the dialog when clicked. The buy-without-Plus,
 * continue-as-guest, sign-in and retry-payment controls first publish a fragment result under
 * their own request key, so a parent listening through the fragment result API learns which one
 * was chosen. The back-to-cart, OK and close controls only dismiss.
 */
package com.g2a.feature.cart.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentInfoBinding
import com.g2a.commons.R as CommonsR

class CartInfoDialogFragment :
    BaseDialogFragment<DialogFragmentInfoBinding>(DialogFragmentInfoBinding::inflate) {
    companion object {
        /**
         * Every parameter is written to the bundle, including a null desc, which onViewCreated
         * then handles the same way as an empty one for the separators.
         */
        fun newInstance(
            title: String,
            desc: String?,
            showBackToCartButton: Boolean,
            showBuyWithoutPlusButton: Boolean,
            showContinueAsGuestButton: Boolean,
            showSignInButton: Boolean,
            showRetryPaymentButton: Boolean,
            isDialogCancelable: Boolean
        ) = CartInfoDialogFragment().apply {
            arguments = bundleOf(
                "EXTRA_TITLE" to title,
                "EXTRA_DESC" to desc,
                "SHOW_BACK_TO_CART_BUTTON" to showBackToCartButton,
                "SHOW_BUY_WITHOUT_PLUS_BUTTON" to showBuyWithoutPlusButton,
                "SHOW_CONTINUE_AS_GUEST_BUTTON" to showContinueAsGuestButton,
                "SHOW_SIGN_IN_BUTTON" to showSignInButton,
                "SHOW_RETRY_PAYMENT_BUTTON" to showRetryPaymentButton,
                "IS_DIALOG_CANCELABLE" to isDialogCancelable
            )
        }
    }

    /**
     * DialogFragment builds its dialog with the style returned here.
     */
    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments ?: throw IllegalArgumentException("missing arguments")).apply {
            val title = getString("EXTRA_TITLE") ?: throw IllegalArgumentException("missing arguments")
            val desc = getString("EXTRA_DESC")
            // getBoolean returns false for an absent key, so a missing flag leaves its setup call
            // unmade.
            val showBackToCartButton = this.getBoolean("SHOW_BACK_TO_CART_BUTTON")
            val showBuyWithoutPlusButton = this.getBoolean("SHOW_BUY_WITHOUT_PLUS_BUTTON")
            val showContinueAsGuestButton = this.getBoolean("SHOW_CONTINUE_AS_GUEST_BUTTON")
            val showSignInButton = this.getBoolean("SHOW_SIGN_IN_BUTTON")
            val showRetryPaymentButton = this.getBoolean("SHOW_RETRY_PAYMENT_BUTTON")
            val isDialogCancelable = this.getBoolean("IS_DIALOG_CANCELABLE")

            // For example, desc null or "" hides both separator lines beside the title.
            if (desc.isNullOrEmpty()) {
                hideTitleSeparators()
            }
            setTitle(title)
            setDesc(desc)
            // Exactly one exit is set up: the close icon when cancelable, otherwise the OK button,
            // with back press and outside taps disabled by isCancelable = false.
            if (isDialogCancelable) {
                setupOnCloseClickListener()
            } else {
                isCancelable = false
                setupOkClickListener()
            }
            // These flags are independent, so any combination of extra buttons, including none,
            // may be shown.
            if (showBackToCartButton) {
                setOnBackToCartClickListener()
            }
            if (showBuyWithoutPlusButton) {
                setOnBuyWithoutPlusClickListener()
            }
            if (showContinueAsGuestButton) {
                setOnContinueAsGuestClickListener()
            }
            if (showSignInButton) {
                setOnSignInClickListener()
            }
            if (showRetryPaymentButton) {
                setOnRetryPaymentClickListener()
            }
        }
    }

    private fun hideTitleSeparators() {
        binding.dialogFragmentTitleLineEndView.isVisible = false
        binding.dialogFragmentTitleLineStartView.isVisible = false
    }

    private fun setDesc(desc: String?) {
        // A null desc leaves the description view as inflated, while non-null text is parsed as
        // HTML and its links are colored.
        desc?.let {
            binding.dialogFragmentInfoDescText.text = DescriptionUtils.fromHtml(it)
            binding.dialogFragmentInfoDescText.setLinkTextColor(
                ResourcesCompat.getColor(
                    resources,
                    CommonsR.color.blue_400,
                    null
                )
            )
            // Without LinkMovementMethod the parsed links would be drawn but would not respond to
            // taps.
            binding.dialogFragmentInfoDescText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setOnBackToCartClickListener() {
        binding.dialogFragmentInfoBackToCartButton.isVisible = true
        binding.dialogFragmentInfoBackToCartButton.setOnClickListener {
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnBuyWithoutPlusClickListener() {
        binding.dialogFragmentInfoBuyWithoutPlusText.isVisible = true
        binding.dialogFragmentInfoBuyWithoutPlusText.setOnClickListener {
            // The result is sent before dismissing, and only the request key tells the listener
            // which button was pressed, so the parent must register for this exact string.
            setFragmentResult("BUY_WITHOUT_PLUS_BUTTON_CLICKED", com.g2a.commons.utils.bundleOf())
            dismissAllowingStateLoss()
        }
    }

    private fun setOnContinueAsGuestClickListener() {
        binding.dialogFragmentInfoContinueAsGuestText.isVisible = true
        binding.dialogFragmentInfoContinueAsGuestText.setOnClickListener {
            // Same pattern as buy-without-Plus, under the continue-as-guest key.
            setFragmentResult("CONTINUE_AS_GUEST_CLICKED", com.g2a.commons.utils.bundleOf())
            dismissAllowingStateLoss()
        }
    }

    private fun setOnRetryPaymentClickListener() {
        binding.dialogFragmentInfoRetryPaymentButton.isVisible = true
        binding.dialogFragmentInfoRetryPaymentButton.setOnClickListener {
            // Same pattern, under the retry-payment key.
            setFragmentResult("RETRY_PAYMENT_CLICKED", com.g2a.commons.utils.bundleOf())
            dismissAllowingStateLoss()
        }
    }

    private fun setOnSignInClickListener() {
        binding.dialogFragmentInfoSignInButton.isVisible = true
        binding.dialogFragmentInfoSignInButton.setOnClickListener {
            // Same pattern, under the sign-in key.
            setFragmentResult("SIGN_IN_CLICKED", com.g2a.commons.utils.bundleOf())
            dismissAllowingStateLoss()
        }
    }

    private fun setTitle(title: String?) {
        binding.dialogFragmentInfoTitleText.text = title
    }

    private fun setupOkClickListener() {
        binding.dialogFragmentInfoOkButton.isVisible = true
        binding.dialogFragmentInfoOkButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupOnCloseClickListener() {
        binding.dialogFragmentInfoCloseIconImageView.isVisible = true
        binding.dialogFragmentInfoCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
