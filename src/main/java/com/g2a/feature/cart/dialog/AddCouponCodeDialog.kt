/*
 * Enables apply only for a code with visible characters and shows a progress bar while the cart
 * handles it. When onAddCodeFailed is called, it restores the button and shows the refusal
 * message. getDialog lets other code reach a sheet that has already been added.
 */
package com.g2a.feature.cart.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.CouponCodeDialogBinding
import com.g2a.feature.cart.ui.CartFragment

/**
 * Bottom sheet where the buyer types a discount code. Apply hands the code to the cart screen that
 * opened it (its target fragment); the cart closes the sheet on success or calls onAddCodeFailed.
 */
class AddCouponCodeDialog :
    BaseBottomSheetDialogFragment<CouponCodeDialogBinding>(CouponCodeDialogBinding::inflate) {

    companion object {
        /**
         * getDialog finds the sheet only when it was added under this tag.
         */
        private const val TAG = "ADD_COUPON_CODE_DIALOG"

        fun newInstance() = AddCouponCodeDialog()

        /**
         * Null when the manager is null, when no fragment has the tag, or when that fragment is of
         * another type.
         */
        fun getDialog(fragmentManager: FragmentManager?): AddCouponCodeDialog? =
            fragmentManager?.findFragmentByTag(TAG) as? AddCouponCodeDialog
    }

    override fun getTheme(): Int = R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start state: button off, with no error, spinner or clear button until text arrives.
        binding.apply {
            errorText.isVisible = false
            applyProgressBar.isVisible = false
            applyButton.isEnabled = false
            clearCouponCodeDialogImageButton.isVisible = false
            couponCodeDialogEditText.doAfterTextChanged {
                val code = it?.toString().orEmpty()
                // "  " keeps apply disabled yet shows the clear button, because it is non-empty
                // but blank.
                applyButton.isEnabled = code.isNotBlank()
                clearCouponCodeDialogImageButton.isVisible = code.isNotEmpty()
                errorText.isVisible = false
            }
            clearCouponCodeDialogImageButton.setOnClickListener { couponCodeDialogEditText.text?.clear() }
            bundleDialogCloseImageButton.setOnClickListener { dismissAllowingStateLoss() }
            applyButton.setOnClickListener { applyCode() }
        }
    }

    private fun applyCode() {
        // Trimmed, so " SAVE " is sent as "SAVE".
        val code = binding.couponCodeDialogEditText.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) return
        binding.applyProgressBar.isVisible = true
        // Stays off until onAddCodeFailed re-enables it or the text changes, so repeated taps
        // cannot resend the code meanwhile.
        binding.applyButton.isEnabled = false
        // Without a CartFragment target, nothing is sent.
        @Suppress("DEPRECATION")
        (targetFragment as? CartFragment)?.addCouponCode(code)
    }

    /**
     * Shows why the code was refused and lets the buyer try another one.
     */
    fun onAddCodeFailed(message: CharSequence?) {
        // Calls that arrive after the sheet has left its fragment manager are ignored.
        if (!isAdded) return
        binding.applyProgressBar.isVisible = false
        binding.applyButton.isEnabled = true
        binding.errorText.text = message
        // A null or empty message leaves the error hidden.
        binding.errorText.isVisible = !message.isNullOrEmpty()
    }
}
