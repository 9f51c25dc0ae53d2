/*
 * A bottom sheet where the user enters a six-character code that the host CartFragment verifies.
 * When the view is created, the stepper is set up, a 30-second countdown starts that keeps the
 * resend link inactive, a text watcher is attached, the continue listener is attached, and the
 * continue button is enabled. Continue hands the text to the host and shows a spinner. The host
 * reports a failure through setInvalidTokenError, which restores the button and unlocks resend.
 * Resending starts a 60-second countdown and asks the host for a new code.
 */
package com.g2a.feature.cart.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.PaymentTokenEnterBinding
import timber.log.Timber

class PaymentTokenEnterFragment :
    BaseBottomSheetDialogFragment<PaymentTokenEnterBinding>(PaymentTokenEnterBinding::inflate) {

    /**
     * Holds the running countdown. Each createCounter call replaces it, and it is cancelled on
     * dismiss, on view destruction and once a code is sent for verification.
     */
    private var counter: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
    }

    override fun onStart() {
        super.onStart()
        (binding.root.parent as? ViewGroup)?.run {
            // The sheet's parent container is stretched to full height. If the parent is not a
            // ViewGroup, nothing is changed.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initCartStepper()
        createCounter(true)
        setEditTextBehaviour()
        setContinueButtonListener()
        // Passing true enables the continue button and hides its spinner, so the form starts idle.
        setProgressBarVisibility(true)
    }

    override fun dismiss() {
        super.dismiss()
        counter?.cancel()
    }

    override fun onDestroyView() {
        counter?.cancel()
        super.onDestroyView()
    }

    /**
     * The first countdown lasts 30 s and every resend countdown lasts 60 s. Each 1000 ms tick
     * shows the whole seconds left, so 29,400 ms remaining displays "29". When it finishes, the
     * resend link is turned on.
     */
    private fun createCounter(firstTime: Boolean) {
        // The resend link is dimmed and made inert, and the counter label is shown, before the new
        // countdown starts.
        setResentButton(false)
        val time = if (firstTime) 30_000L else 60_000L
        counter =
            object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Any exception while writing the label is logged rather than thrown, so a
                    // late tick cannot crash the timer callback.
                    try {
                        binding.paymentTokenCounter.text = (millisUntilFinished / 1000).toString()
                    } catch (e: Exception) {
                        Timber.e("Cannot set counter value. - ${e.message}")
                    }
                }

                override fun onFinish() {
                    setResentButton(true)
                }
            }
        counter?.start()
    }

    private fun initCartStepper() {
        binding.paymentTokenCartStepper.apply {
            paymentStepActive()
            setExitIconVisibility(false)
            setBackArrowIconVisibility(false)
        }
    }

    /**
     * Asks for a new code only when the target fragment is a CartFragment; otherwise the tap has
     * no effect beyond restarting the countdown.
     */
    private fun sendAnotherCode() {
        val fragment = targetFragment
        if (fragment is CartFragment) {
            fragment.sendAuthorizationToken()
        }
    }

    private fun setContinueButtonListener() {
        binding.paymentTokenButtonContinue.setOnClickListenerThrottled {
            val editText = binding.tokenEditText.text
            // Only a length of exactly 6 is accepted, and null text fails the check. For example,
            // "12345" only marks the field as an error, while "123456" goes on to verification.
            if (editText?.length == 6) {
                // False disables the button and shows the spinner until setInvalidTokenError
                // re-enables it.
                setProgressBarVisibility(false)
                verifyToken()
            } else {
                setEditTextErrorStroke(true)
            }
        }
    }

    private fun setEditTextBehaviour() {
        setEditTextErrorStroke(false)
        binding.tokenEditText.run {
            addTextChangedListener(object : TextWatcher {
                // no-op
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any non-empty edit clears the invalid-code message. Through
                    // setInvalidTokenError(false), this also resets the field state and re-enables
                    // continue.
                    if (s.length > 0) {
                        setInvalidTokenError(false)
                    }
                }

                // no-op
                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * Switches the resend link between active and inactive: its colour, its click action and the
     * counter label's visibility change together.
     */
    private fun setResentButton(isEnable: Boolean) {
        val c =
            if (isEnable) {
                R.color.blue_400
            } else {
                R.color.blue_400_50
            }
        binding.paymentTokenAnotherCode.setTextColor(ContextCompat.getColor(requireContext(), c))

        if (isEnable) {
            binding.paymentTokenAnotherCode.setOnClickListenerThrottled {
                // The longer countdown is started before the request, so the link is disabled
                // again immediately.
                createCounter(false)
                sendAnotherCode()
            }
        } else {
            // An empty listener replaces the resend action, so taps while counting down do
            // nothing.
            binding.paymentTokenAnotherCode.setOnClickListenerThrottled {}
        }

        val counterVisibility =
            if (isEnable) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.paymentTokenCounter.visibility = counterVisibility
    }

    /**
     * The error state is expressed inversely through selection: an error sets isSelected to false,
     * and a valid state sets it to true.
     */
    private fun setEditTextErrorStroke(isError: Boolean) {
        val isSelect = !isError
        binding.tokenEditText.isSelected = isSelect
    }

    /**
     * True shows the invalid-code message and the error state and unlocks resend at once, even
     * while a countdown runs. In every case the continue button is re-enabled and its spinner
     * hidden.
     */
    fun setInvalidTokenError(isInvalid: Boolean) {
        val isVisible =
            if (isInvalid) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tokenErrorInvalidToken.visibility = isVisible
        setEditTextErrorStroke(isInvalid)
        if (isInvalid) {
            setResentButton(true)
        }
        setProgressBarVisibility(true)
    }

    private fun setProgressBarVisibility(isEnable: Boolean) {
        binding.run {
            if (isEnable) {
                paymentTokenButtonContinue.isEnabled = true
                paymentTokenButtonContinueProgress.visibility = View.GONE
            } else {
                paymentTokenButtonContinue.isEnabled = false
                paymentTokenButtonContinueProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The code is passed as plain text, and the countdown is cancelled only when the host is a
     * CartFragment.
     */
    private fun verifyToken() {
        val fragment = targetFragment
        if (fragment is CartFragment) {
            fragment.verifyToken(binding.tokenEditText.text.toString())
            counter?.cancel()
        }
    }

    companion object {
        private const val PAYMENT_PHONE_TOKEN_TAG = "PAYMENT_PHONE_TOKEN_TAG"

        fun newInstance() = PaymentTokenEnterFragment()

        /**
         * Looks the sheet up by tag and returns null if it is absent or of another type.
         */
        fun getDialog(parentFragmentManager: FragmentManager): PaymentTokenEnterFragment? {
            return parentFragmentManager.findFragmentByTag(PAYMENT_PHONE_TOKEN_TAG) as?
                PaymentTokenEnterFragment
        }
    }
}
