/*
 * Shows an informational cart dialog whose title, optional HTML description and set of buttons are
 * chosen by flags that newInstance packs into the fragment arguments. onViewCreated reads those
 * arguments back, fills the text views and, for each flag that is true, makes the matching view
 * visible and attaches its click listener. Every click dismisses the dialog. The buy-without-plus,
 * continue-as-guest, sign-in, retry-payment and go-to-cart actions first publish an empty fragment
 * result under their own key so the caller can react. Close, OK, back-to-cart and
 * continue-shopping only dismiss.
 */
package com.g2a.commons.dialogs

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogFragmentInfoBinding
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.bundleOf

class CartInfoDialogFragment : BaseDialogFragment<DialogFragmentInfoBinding>(DialogFragmentInfoBinding::inflate) {

    override fun getTheme() = R.style.TranslucentDialog

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getString returns null for an absent key, so a missing title throws; the call
        // also throws when arguments itself is null.
        val title = arguments?.getString("EXTRA_TITLE") ?: throw IllegalArgumentException("missing arguments")
        val desc = arguments?.getString("EXTRA_DESC")
        // Bundle.getBoolean yields false for an absent key, so each of these elvis checks throws
        // only when no arguments bundle was set at all; a flag that was left out simply leaves its
        // view untouched.
        val showBackToCartButton = arguments?.getBoolean("SHOW_BACK_TO_CART_BUTTON")
            ?: throw IllegalArgumentException("missing arguments")
        val showBuyWithoutPlusButton = arguments?.getBoolean("SHOW_BUY_WITHOUT_PLUS_BUTTON")
            ?: throw IllegalArgumentException("missing arguments")
        val showContinueAsGuestButton = arguments?.getBoolean("SHOW_CONTINUE_AS_GUEST_BUTTON")
            ?: throw IllegalArgumentException("missing arguments")
        val showSignInButton = arguments?.getBoolean("SHOW_SIGN_IN_BUTTON")
            ?: throw IllegalArgumentException("missing arguments")
        val showRetryPaymentButton = arguments?.getBoolean("SHOW_RETRY_PAYMENT_BUTTON")
            ?: throw IllegalArgumentException("missing arguments")
        val isDialogCancelable = arguments?.getBoolean("IS_DIALOG_CANCELABLE")
            ?: throw IllegalArgumentException("missing arguments")
        val showGoToCartButton = arguments?.getBoolean("SHOW_GO_TO_CART_BUTTON")
            ?: throw IllegalArgumentException("missing arguments")
        val showContinueShoppingButton = arguments?.getBoolean("SHOW_CONTINUE_SHOPPING_BUTTON")
            ?: throw IllegalArgumentException("missing arguments")

        // Both null and empty descriptions hide the separator lines beside the title. For example,
        // desc = "" hides them, and setDesc still runs fromHtml on the empty string.
        if (desc.isNullOrEmpty()) {
            hideTitleSeparators()
        }

        setTitle(title)
        setDesc(desc)

        // Exactly one dismiss control is wired here. A cancelable dialog gets the close icon. A
        // non-cancelable one also ignores back press and outside taps, and can only be left
        // through OK or one of the flagged action buttons.
        if (isDialogCancelable) {
            setupOnCloseClickListener()
        } else {
            isCancelable = false
            setupOkClickListener()
        }

        // Each flag below independently shows one view, and several can be true at once; a false
        // flag leaves that view as the layout defines it.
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

        if (showGoToCartButton) {
            setOnGoToCartClickListener()
        }

        if (showContinueShoppingButton) {
            setOnContinueShoppingClickListener()
        }
    }

    private fun hideTitleSeparators() {
        binding.dialogFragmentTitleLineEndView.isGone = true
        binding.dialogFragmentTitleLineStartView.isGone = true
    }

    private fun setTitle(title: String) {
        binding.dialogFragmentInfoTitleText.text = title
    }

    /**
     * A null description leaves the text view untouched. Otherwise the text is parsed as HTML,
     * links are coloured with blue_400, and LinkMovementMethod makes them clickable inside the
     * dialog.
     */
    private fun setDesc(desc: String?) {
        with(binding.dialogFragmentInfoDescText) {
            if (desc != null) {
                text = DescriptionUtils.fromHtml(desc)
                setLinkTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.blue_400,
                        null
                    )
                )
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun setupOkClickListener() {
        binding.dialogFragmentInfoOkButton.apply {
            isVisible = true
            setOnClickListener {
                // dismissAllowingStateLoss is used in every listener, so a click arriving after
                // the host has saved its state still closes the dialog instead of throwing.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupOnCloseClickListener() {
        binding.dialogFragmentInfoCloseIconImageView.apply {
            isVisible = true
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnBackToCartClickListener() {
        binding.dialogFragmentInfoBackToCartButton.apply {
            isVisible = true
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnBuyWithoutPlusClickListener() {
        binding.dialogFragmentInfoBuyWithoutPlusText.apply {
            isVisible = true
            setOnClickListener {
                // The result reaches whichever listener is registered for this key in the parent
                // fragment manager. The bundle carries no data; the key alone tells the listener
                // which action was chosen.
                setFragmentResult("BUY_WITHOUT_PLUS_BUTTON_CLICKED", bundleOf())
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnContinueAsGuestClickListener() {
        binding.dialogFragmentInfoContinueAsGuestText.apply {
            isVisible = true
            setOnClickListener {
                setFragmentResult("CONTINUE_AS_GUEST_CLICKED", bundleOf())
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnSignInClickListener() {
        binding.dialogFragmentInfoSignInButton.apply {
            isVisible = true
            setOnClickListener {
                setFragmentResult("SIGN_IN_CLICKED", bundleOf())
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnRetryPaymentClickListener() {
        binding.dialogFragmentInfoRetryPaymentButton.apply {
            isVisible = true
            setOnClickListener {
                setFragmentResult("RETRY_PAYMENT_CLICKED", bundleOf())
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnContinueShoppingClickListener() {
        binding.dialogFragmentInfoContinueShoppingButton.apply {
            isVisible = true
            setOnClickListener {
                // Like back-to-cart, this only closes the dialog and publishes no result, so the
                // caller cannot tell it apart from a plain close.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnGoToCartClickListener() {
        binding.dialogFragmentInfoGoToCartButton.apply {
            isVisible = true
            setOnClickListener {
                setFragmentResult("GO_TO_CART_BUTTON_CLICKED", bundleOf())
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Parameter order matters: continueShopping and goToCart come last and are stored under
         * SHOW_CONTINUE_SHOPPING_BUTTON and SHOW_GO_TO_CART_BUTTON, the keys onViewCreated reads.
         * Example: newInstance("Title", null, false, false, false, false, true, false, false,
         * false) gives a non-cancelable dialog with hidden title separators, an OK button and a
         * retry-payment button.
         */
        fun newInstance(
            title: String,
            desc: String?,
            showBackToCartButton: Boolean,
            showBuyWithoutPlusButton: Boolean,
            showContinueAsGuestButton: Boolean,
            showSignInButton: Boolean,
            showRetryPaymentButton: Boolean,
            isDialogCancelable: Boolean,
            continueShopping: Boolean,
            goToCart: Boolean
        ) = CartInfoDialogFragment().apply {
            // The androidx bundleOf is named in full to tell it apart from the imported utils
            // bundleOf, which the click listeners use for empty results. The keys here must stay
            // identical to those read in onViewCreated, or the dialog will read missing flags as
            // false.
            arguments = androidx.core.os.bundleOf(
                "EXTRA_TITLE" to title,
                "EXTRA_DESC" to desc,
                "SHOW_BACK_TO_CART_BUTTON" to showBackToCartButton,
                "SHOW_BUY_WITHOUT_PLUS_BUTTON" to showBuyWithoutPlusButton,
                "SHOW_CONTINUE_AS_GUEST_BUTTON" to showContinueAsGuestButton,
                "SHOW_SIGN_IN_BUTTON" to showSignInButton,
                "SHOW_RETRY_PAYMENT_BUTTON" to showRetryPaymentButton,
                "IS_DIALOG_CANCELABLE" to isDialogCancelable,
                "SHOW_CONTINUE_SHOPPING_BUTTON" to continueShopping,
                "SHOW_GO_TO_CART_BUTTON" to goToCart
            )
        }
    }
}
