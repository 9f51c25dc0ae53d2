/*
 * Shows a BLIK payment confirmation dialog that switches between countdown, retry-code and failure
 * layouts as the activity-scoped BlikViewModel emits state. Arguments are read in onViewCreated,
 * which chooses the first layout, wires the click listeners and the code input, and then
 * subscribes to the view model's LiveData. A countdown feeds the seconds label, a retry sends the
 * typed code back through the view model, and a progress dialog covers the screen while the view
 * model reports work in progress. The parent learns the outcome through two fragment-result keys:
 * one when the user closes the dialog, one when the thank-you page should open.
 */
package com.g2a.feature.cart.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.R
import com.g2a.commons.utils.ModernProgressDialog
import com.g2a.commons.utils.PaddingSpan
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.domain.provider.ICartProgressBarVisibilityListener
import com.g2a.feature.cart.databinding.ConfirmBlikDialogFragmentBinding
import com.g2a.feature.cart.viewModel.BlikViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class ConfirmBlikDialogFragment :
    Hilt_ConfirmBlikDialogFragment<ConfirmBlikDialogFragmentBinding>(ConfirmBlikDialogFragmentBinding::inflate) {
    /**
     * The two public keys are the fragment-result names that callers listen on; the three private
     * ones only carry arguments from newInstance to onViewCreated.
     */
    companion object {
        private const val TRANSACTION_ID = "TRANSACTION_ID"
        private const val BLIK_CODE = "BLIK_CODE"
        private const val IS_BLIK_CODE_CORRECT = "IS_BLIK_CODE_CORRECT"
        const val CONFIRM_BLIK_CLOSE_DIALOG_KEY = "CONFIRM_BLIK_CLOSE_DIALOG_KEY"
        const val CONFIRM_BLIK_SHOW_THANK_YOU_PAGE_KEY = "CONFIRM_BLIK_SHOW_THANK_YOU_PAGE_KEY"

        /**
         * Null values are stored as they are; onViewCreated then throws for a null transaction id
         * or code, while a null flag reads as false and opens the retry layout.
         */
        fun newInstance(
            transactionId: String?,
            blikCode: String?,
            isBlikCorrect: Boolean?
        ) = ConfirmBlikDialogFragment().apply {
            arguments = bundleOf(
                TRANSACTION_ID to transactionId,
                BLIK_CODE to blikCode,
                IS_BLIK_CODE_CORRECT to isBlikCorrect
            )
        }
    }

    /**
     * Scoped to the activity, so the same view model instance, its timer and its LiveData are
     * shared with the activity and whatever else it hosts.
     */
    private val blikViewModel: BlikViewModel by activityViewModels()

    private var transactionId: String? = null
    /**
     * Starts from the argument and is then replaced by every edit of the input field, so it always
     * holds the unformatted text the user last typed.
     */
    private var blikCode: String? = null

    @Inject
    lateinit var checkoutPaymentProgressBarVisibilityListener: ICartProgressBarVisibilityListener

    /**
     * Created lazily on the first progress signal and kept for later shows, so repeated signals
     * reuse one dialog.
     */
    private var checkoutDialog: Dialog? = null

    /**
     * Re-entrancy guard for the text watcher, which calls setText on its own field and would
     * otherwise be invoked again by that call.
     */
    private var isFormatting: Boolean = false

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onDestroyView() {
        // The subscription is cleared and the progress dialog dismissed before super, while the
        // binding still exists, so neither outlives the fragment's view.
        blikViewModel.clearSubscription()
        checkoutDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        transactionId = arguments?.getString(TRANSACTION_ID) ?: throw IllegalArgumentException("missing arguments")
        blikCode = arguments?.getString(BLIK_CODE) ?: throw IllegalArgumentException("missing arguments")

        // Bundle.getBoolean returns false when the key is missing or holds null, so only an
        // explicit true opens the countdown layout.
        if ((arguments ?: throw IllegalArgumentException("missing arguments")).getBoolean(IS_BLIK_CODE_CORRECT)) {
            showCountDownView()
        } else {
            showRetryView()
        }

        // Back presses and outside touches no longer dismiss the dialog; only the close icon and
        // the back-to-payment button end it, and both post the close result first.
        isCancelable = false

        setOnBackToPaymentMethodButtonClickListener()
        setOnClearCodeButtonClickListener()
        setOnCloseButtonClickListener()
        setOnPayButtonClickListener()
        setUpBlikCodeEditText()
        setObservers()
    }

    private fun setObservers() {
        with(blikViewModel) {
            // The view model pushes the remaining seconds here, and updateCountDownView switches
            // the texts to the expired state at zero.
            secondsLeftCounter.observe(viewLifecycleOwner) {
                updateCountDownView(it)
            }

            showThankYouPage.observe(viewLifecycleOwner) {
                // The result carries an empty bundle because only the key matters to the listener.
                setFragmentResult(CONFIRM_BLIK_SHOW_THANK_YOU_PAGE_KEY, bundleOf())
            }

            // Both this observer and onViewCreated can open the countdown layout, and each call
            // restarts the view model's timer.
            showCountDownView.observe(viewLifecycleOwner) {
                showCountDownView()
            }

            showRetryView.observe(viewLifecycleOwner) {
                showRetryView()
            }

            showFailureView.observe(viewLifecycleOwner) {
                showFailureView()
            }

            showCheckoutProgressDialog.observe(viewLifecycleOwner) { shouldShow ->
                if (shouldShow) {
                    showCheckoutProgressDialog()
                } else {
                    hideCheckoutProgressDialog()
                }
            }
        }
    }

    private fun showCheckoutProgressDialog() {
        // The cart progress bar listener is told to show only when the dialog is first created;
        // later shows reuse the existing instance.
        if (checkoutDialog == null) {
            checkoutDialog = ModernProgressDialog.create(requireContext())
            checkoutPaymentProgressBarVisibilityListener.setCartProgressBarVisibility(true)
        }
        checkoutDialog?.show()
    }

    private fun hideCheckoutProgressDialog() {
        // Hiding dismisses without clearing the reference, so the next show call displays the same
        // dialog again.
        checkoutPaymentProgressBarVisibilityListener.setCartProgressBarVisibility(false)
        checkoutDialog?.dismiss()
    }

    /**
     * Checks the tracked code rather than the field. For "12345" the length is 5, so a tap on Pay
     * does nothing.
     */
    private fun isBlikCodeValid() = blikCode != null && blikCode?.length == 6

    private fun setOnPayButtonClickListener() {
        with(binding) {
            confirmBlikDialogFragmentPayButton.setOnClickListenerThrottled {
                if (isBlikCodeValid()) {
                    // The field text equals blikCode here, because the watcher copies the raw text
                    // on every change, and the PaddingSpan changes only spacing, not characters.
                    blikViewModel.retryTransaction(
                        transactionId,
                        confirmBlikDialogFragmentDialogEditText.text.toString()
                    )
                }
            }
        }
    }

    private fun setOnBackToPaymentMethodButtonClickListener() {
        binding.confirmBlikDialogFragmentBackToPaymentMethodButton.setOnClickListenerThrottled {
            setFragmentResult(CONFIRM_BLIK_CLOSE_DIALOG_KEY, bundleOf())
            dismissAllowingStateLoss()
        }
    }

    private fun setOnClearCodeButtonClickListener() {
        with(binding) {
            confirmBlikDialogFragmentDialogClearImageButton.setOnClickListenerThrottled {
                confirmBlikDialogFragmentDialogEditText.text?.clear()
            }
        }
    }

    private fun setOnCloseButtonClickListener() {
        binding.confirmBlikDialogFragmentCloseIconImageView.setOnClickListenerThrottled {
            setFragmentResult(CONFIRM_BLIK_CLOSE_DIALOG_KEY, bundleOf())
            dismissAllowingStateLoss()
        }
    }

    /**
     * Renders values such as 42 as "42s"; at 0 the label keeps "0s" while the description switches
     * to the expired message and the back button replaces the title.
     */
    private fun updateCountDownView(secondsLeft: Int) {
        binding.confirmBlikDialogFragmentCounterText.text = "${secondsLeft}s"

        if (secondsLeft == 0) {
            binding.confirmBlikDialogFragmentDescText.text = getString(R.string.payment_blik_code_expired)
            binding.confirmBlikDialogFragmentBackToPaymentMethodButton.isVisible = true
            binding.confirmBlikDialogFragmentTitleText.isVisible = false
        }
    }

    /**
     * Hides the code input and the close icon, so the user can only wait for the timer or leave
     * once it expires.
     */
    private fun showCountDownView() = with(binding) {
        confirmBlikDialogFragmentTitleText.text = getString(R.string.payment_blik_confirm_title)
        confirmBlikDialogFragmentDescText.text = getString(R.string.payment_blik_confirm_desc)
        confirmBlikDialogFragmentTitleText.isVisible = true
        confirmBlikDialogFragmentDescText.isVisible = true
        confirmBlikDialogFragmentCounterText.isVisible = true
        confirmBlikDialogFragmentBackToPaymentMethodButton.isVisible = false

        confirmBlikDialogFragmentBlikCodeConstraintLayout.isGone = true
        confirmBlikDialogFragmentCloseIconImageView.isGone = true
        blikViewModel.startTimer()
    }

    /**
     * Shows the code input with a red incorrect-code message and hides the countdown texts. The
     * close icon becomes the way out.
     */
    private fun showRetryView() = with(binding) {
        confirmBlikDialogFragmentErrorText.text = getString(R.string.payment_blik_incorrect_code_error)
        confirmBlikDialogFragmentErrorText.setTextColor(
            ResourcesCompat.getColor(resources, R.color.red_300, null)
        )

        confirmBlikDialogFragmentCloseIconImageView.isVisible = true
        confirmBlikDialogFragmentBlikCodeConstraintLayout.isVisible = true
        confirmBlikDialogFragmentCounterText.isGone = true
        confirmBlikDialogFragmentBackToPaymentMethodButton.isVisible = false
        confirmBlikDialogFragmentTitleText.isGone = true
        confirmBlikDialogFragmentDescText.isGone = true
    }

    /**
     * Final failure state: the icon is replaced and only the back-to-payment action stays visible,
     * with both the input and the countdown hidden.
     */
    private fun showFailureView() = with(binding){
        confirmBlikDialogFragmentIconImageView.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_not_confirmed_blik, null)
        )
        confirmBlikDialogFragmentTitleText.text = getString(R.string.payment_blik_not_confirmed_title)
        confirmBlikDialogFragmentDescText.text = getString(R.string.payment_blik_not_confirmed_desc)

        confirmBlikDialogFragmentBackToPaymentMethodButton.isVisible = true
        confirmBlikDialogFragmentTitleText.isVisible = true
        confirmBlikDialogFragmentDescText.isVisible = true

        confirmBlikDialogFragmentCloseIconImageView.isGone = true
        confirmBlikDialogFragmentBlikCodeConstraintLayout.isGone = true
        confirmBlikDialogFragmentCounterText.isGone = true
    }

    private fun setUpBlikCodeEditText() = with(binding.confirmBlikDialogFragmentDialogEditText){
        addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(rawEditable: Editable?) {
                    // The null check also covers any Editable the framework passes as null.
                    if (isFormatting || rawEditable == null) {
                        return
                    }

                    // Everything up to the reset of isFormatting runs with the guard set,
                    // including the nested afterTextChanged call triggered by setText below.
                    isFormatting = true

                    val raw = rawEditable.toString()
                    val editable = SpannableStringBuilder(raw)

                    // Strips any padding span already on the text so the gap is placed at most
                    // once, even if the text is edited again.
                    editable.getSpans(0, editable.length, PaddingSpan::class.java).forEach {
                        editable.removeSpan(it)
                    }

                    // Adds padding at the fourth character to split the code into two groups
                    if (raw.length > 3) {
                        // Spans the character at index 3 with 10 units of padding. For "123456"
                        // this shows "123 456"; with three characters or fewer no gap is added.
                        editable.setSpan(
                            PaddingSpan(10),
                            3,
                            4,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // setText moves the cursor, so the old position is saved and then clamped to
                    // the new length. A cursor at 6 in a 6-character text stays at 6.
                    val savedCursorPosition = selectionStart
                    setText(editable)
                    setSelection(min(savedCursorPosition, editable.length))

                    // The clear button appears only when there is text; clearing the field
                    // triggers this watcher again and hides it.
                    binding.confirmBlikDialogFragmentDialogClearImageButton.isVisible = raw.isNotEmpty()
                    blikCode = raw

                    isFormatting = false
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            }
        )

        // Validation runs only for the Done action, but every editor action clears focus and hides
        // the keyboard. Returning true consumes the action.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateBlikCode()
            }
            clearFocus()
            // Posted so the keyboard is hidden after the focus change has been handled, using the
            // field's window token.
            post {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(windowToken, 0)
            }
            true
        }

        // Runs after the watcher is attached, so the initial code is formatted, the clear button
        // is set and blikCode is reassigned to the same text.
        setText(blikCode)
    }

    private fun validateBlikCode() = with(binding) {
        // Length counts characters only, because the gap is a span. Six characters is valid, zero
        // characters shows the general info text in red, and any other length, such as 4, shows
        // the too-short error.
        val isValid = confirmBlikDialogFragmentDialogEditText.length() == 6
        // Each branch yields a background drawable, a message colour and a message string
        // resource, applied below in that order.
        val (drawable, textColor, textToDisplay) = when {
            isValid -> Triple(
                R.drawable.edittext_rounded_bg,
                R.color.white_70,
                R.string.payment_blik_info
            )
            confirmBlikDialogFragmentDialogEditText.length() == 0 -> Triple(
                R.drawable.edittext_error_rounded_bg,
                R.color.red_300,
                R.string.payment_blik_info
            )
            else -> Triple(
                R.drawable.edittext_error_rounded_bg,
                R.color.red_300,
                R.string.payment_blik_code_too_short_error
            )
        }
        confirmBlikDialogFragmentDialogEditText.background = ResourcesCompat.getDrawable(
            resources,
            drawable,
            null
        )
        confirmBlikDialogFragmentErrorText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                textColor,
                null
            )
        )
        confirmBlikDialogFragmentErrorText.text = resources.getString(textToDisplay)
    }
}
