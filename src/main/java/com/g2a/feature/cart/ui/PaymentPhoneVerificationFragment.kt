/*
 * Shows a bottom sheet that reads a phone prefix and number, and shows a rounded flag for the
 * country code passed in its arguments. On Continue, it forwards "+prefix+number" to the
 * CartFragment set as its target fragment. newInstance stores the country code that onViewCreated
 * reads back. getDialog looks up an instance by PAYMENT_PHONE_VERIFICATION_TAG. While a send is in
 * progress, the progress indicator replaces the disabled Continue button.
 */
package com.g2a.feature.cart.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.g2a.commons.model.phonePrefix.PhonePrefix
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.PaymentPhoneVerificationBinding

/**
 * Google Pay phone verification: asks for the phone number (prefix and number) that the
 * authorization token is sent to, and hands it to the cart screen that opened it.
 */
class PaymentPhoneVerificationFragment :
    BaseBottomSheetDialogFragment<PaymentPhoneVerificationBinding>(PaymentPhoneVerificationBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the payment step as active and hides both the exit and back icons of the stepper.
        binding.paymentValidationCartStepper.apply {
            paymentStepActive()
            setExitIconVisibility(false)
            setBackArrowIconVisibility(false)
        }
        // A missing or null country code reaches the flag helper as null.
        PhonePrefix.setRoundedFlagByCountryCode(binding.flag, arguments?.getString(COUNTRY_CODE_KEY))
        // The sheet starts with the button enabled and the progress indicator hidden.
        setProgressBarVisibility(false)
        binding.paymentValidationButtonContinue.setOnClickListenerThrottled { onContinueButtonClicked() }
    }

    // Both fields are required; an empty one is only marked, and nothing is sent.
    private fun onContinueButtonClicked() {
        val prefix = binding.prefixEditText.text?.toString().orEmpty().trim()
        val number = binding.numberEditText.text?.toString().orEmpty().trim()
        // For example, prefix " 48 " with a blank number selects only the prefix field, and the
        // next line returns.
        binding.prefixEditText.isSelected = prefix.isNotEmpty()
        binding.numberEditText.isSelected = number.isNotEmpty()
        if (prefix.isEmpty() || number.isEmpty()) return
        // A target that is null or not a CartFragment makes the click do nothing, and the progress
        // indicator stays hidden.
        val fragment = targetFragment
        if (fragment is CartFragment) {
            setProgressBarVisibility(true)
            // For example, prefix "48" and number "123456789" are sent as "+48123456789".
            fragment.savePhoneAndSendAuthorizationToken("+$prefix$number")
        }
    }

    private fun setProgressBarVisibility(isVisible: Boolean) {
        // The button is disabled while the indicator shows, so Continue cannot be pressed twice.
        binding.paymentValidationButtonContinue.isEnabled = !isVisible
        binding.paymentValidationProgressButtonContinue.isVisible = isVisible
    }

    companion object {
        private const val PAYMENT_PHONE_VERIFICATION_TAG = "PAYMENT_PHONE_VERIFICATION_TAG"
        private const val COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY"

        /**
         * countryCode may be null and is stored as is under COUNTRY_CODE_KEY.
         */
        fun newInstance(countryCode: String?) = PaymentPhoneVerificationFragment().apply {
            arguments = bundleOf(COUNTRY_CODE_KEY to countryCode)
        }

        /**
         * Returns null when no fragment has the tag or the one found is another type.
         */
        fun getDialog(parentFragmentManager: FragmentManager): PaymentPhoneVerificationFragment? =
            parentFragmentManager.findFragmentByTag(PAYMENT_PHONE_VERIFICATION_TAG) as? PaymentPhoneVerificationFragment
    }
}
