/*
 * Shows the cart's payment methods in a full-screen bottom sheet, lets the user pick one, shows
 * the price breakdown for that pick and starts checkout. onCreate reads the list, current
 * selection, login flag, plus price and card flag from arguments built by newInstance, then
 * onViewCreated fills the adapter through CartHelper and draws the details. A row tap either opens
 * a folder's children in place or asks the activity-scoped CartViewModel to select the method
 * behind a progress overlay. The public updateSelectedPaymentMethodDetails is what redraws prices,
 * marks the matching row and hides that overlay again. A should-return-to-cart flag set by
 * Continue is read back from the same view model in onResume to close the sheet.
 */
package com.g2a.feature.cart.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.utils.InAppHelper
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.payment.PaymentAdapter
import com.g2a.feature.cart.adapter.payment.PaymentMethodClickedListener
import com.g2a.feature.cart.databinding.PaymentListDialogBinding
import com.g2a.feature.cart.provider.CartHelper
import com.g2a.feature.cart.viewModel.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements PaymentMethodClickedListener so the adapter reports row taps and BLIK code edits back
 * here.
 */
@AndroidEntryPoint
class PaymentListDialogFragment :
    Hilt_PaymentListDialogFragment<PaymentListDialogBinding>(PaymentListDialogBinding::inflate),
    PaymentMethodClickedListener {
    private val viewModel: CartViewModel by activityViewModels()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Lazy so isLoggedIn is read on first use, which is in onViewCreated after onCreate has read
     * it from arguments; touching it earlier would capture false.
     */
    private val paymentAdapter: PaymentAdapter by lazy {
        PaymentAdapter(this, isLoggedIn)
    }
    private lateinit var paymentMethodList: PaymentMethodList
    private lateinit var selectedPaymentMethodDetails: SelectedPaymentMethodDetails
    private var isLoggedIn = false
    private var plusPrice: String? = null
    /**
     * Set by Continue when a code name is selected and cleared on every row tap; handed to
     * CartHelper whenever the list is rebuilt.
     */
    private var continueButtonClicked = false
    private var showUserCards = false
    /**
     * True while the adapter shows a folder's children, so the back arrow returns to the full list
     * instead of cancelling.
     */
    private var isNestedMethodListVisible = false

    override fun onBlikCodeChanged(blikCode: String) {
        viewModel.setBlikCode(blikCode)
    }

    override fun onItemClick(paymentMethod: PaymentMethod) {
        // A new pick starts without the previous Continue state or BLIK code.
        continueButtonClicked = false
        viewModel.setBlikCode(null)

        viewModel.setSelectedPaymentMethod(paymentMethod)

        // Folders only swap the list locally; other methods are selected through the view model
        // only when they have a code name, with position defaulting to 0.
        if (paymentMethod.isFolder) {
            isNestedMethodListVisible = true
            showNestedPaymentMethod(paymentMethod)
            binding.progressOverlayView.isVisible = false
        } else {
            paymentMethod.codeName?.let {
                binding.progressOverlayView.isVisible = true
                viewModel.selectPaymentMethod(
                    it,
                    paymentMethod.cpsSavedCard?.id,
                    paymentMethod.positionOrder ?: 0,
                    userSelect = true
                )
            }
        }

        // The button reads the BLIK label only when fieldsRequired contains "blikCode"; a null
        // list gives the plain continue label.
        binding.paymentListDialogContinueButton.text =
            getString(
                if (paymentMethod.fieldsRequired?.contains("blikCode") == true)
                    R.string.payment_blik_button_text
                else R.string.common_continue_text
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_black
        )
        setIsFullscreen(true)

        setSwipeDismissable(false)

        // A missing bundle or either parcelable throws; absent booleans default to false and an
        // absent plus price to null.
        arguments?.apply {
            (
                getParcelable<PaymentMethodList>(
                    "PAYMENT_LIST_KEY"
                ) ?: throw IllegalArgumentException("missing arguments")
                ).apply {
                this@PaymentListDialogFragment.paymentMethodList = this
            }
            (
                getParcelable<SelectedPaymentMethodDetails>(
                    "PAYMENT_LIST_SELECTED_PAYMENT_DETAILS_KEY"
                ) ?: throw IllegalArgumentException("missing arguments")
                ).apply {
                this@PaymentListDialogFragment.selectedPaymentMethodDetails = this
            }
            this@PaymentListDialogFragment.isLoggedIn =
                getBoolean("IS_LOGGED_IN_KEY")

            this@PaymentListDialogFragment.plusPrice =
                getString("PLUS_PRICE_KEY")

            this@PaymentListDialogFragment.showUserCards =
                getBoolean("SHOW_USER_CARDS")
        } ?: throw IllegalArgumentException("missing arguments")
    }

    override fun onPause() {
        super.onPause()

        // In-app handling is disabled only while this sheet is resumed and switched back on when
        // it pauses.
        InAppHelper.enableInApp()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before dismissing so the sheet closes once per Continue press.
        if (viewModel.getShouldReturnToCart()) {
            viewModel.setShouldReturnToCart(false)
            dismissAllowingStateLoss()
        }
        InAppHelper.disableInApp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnContinueButtonClickListener()
        setOnFeeHelpImageViewClickListener()
        setPaymentRecyclerView()
        setPaymentList()
        // Runs after setPaymentList so there are adapter items for the selection to be marked on.
        updateSelectedPaymentMethodDetails(selectedPaymentMethodDetails)
        initCartStepper()
    }

    fun updateSelectedPaymentMethodDetails(
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails
    ) {
        this.selectedPaymentMethodDetails = selectedPaymentMethodDetails

        // Nothing in the breakdown is redrawn when intentionCurrency is null, and each row is
        // updated only when its own value is non-null.
        selectedPaymentMethodDetails.apply {
            intentionCurrency?.run {
                intentionAmount?.let { setSubtotalDetails(it, this) }
                intentionFee?.let { setFeeDetails(it, this) }
                intentionTotalAmount?.let { setTotalAmountDetails(it, this) }
                // The amount actually charged may be in paymentCurrency, which can differ from the
                // intention currency used above.
                paymentTotalAmount?.let {
                    setYouWillPayDetails(
                        intentionTotalAmount,
                        it,
                        paymentCurrency
                    )
                }
            }
        }

        // Saved CPS cards are matched by card id, the plain CPS entry by code name
        paymentAdapter.items.onEach {
            // For example, with a saved card id set only the cps row holding that card is
            // selected; with no id only the cps row without a card and with a matching code name
            // is.
            it.isSelected = when (it.codeName) {
                "cps" -> {
                    if (selectedPaymentMethodDetails.paymentMethodCpsSavedCardId != null) {
                        it.cpsSavedCard?.id == selectedPaymentMethodDetails
                            .paymentMethodCpsSavedCardId
                    } else {
                        if (it.cpsSavedCard == null) {
                            it.codeName == selectedPaymentMethodDetails.paymentMethodCodeName
                        } else {
                            false
                        }
                    }
                }
                else -> {
                    it.codeName == selectedPaymentMethodDetails.paymentMethodCodeName
                }
            }
        }
        // Any row's flag may have changed, so the whole list is redrawn.
        paymentAdapter.notifyDataSetChanged()

        binding.paymentListDialogPaymentDetailsConstraintLayout.isVisible = true

        binding.paymentListPlusPrice.text = plusPrice
        binding.paymentListPlusGroup.isVisible = plusPrice != null

        binding.progressOverlayView.isVisible = false

        // Keeps the view model's selection equal to whichever row ended up marked, or null if none
        // matched.
        viewModel.setSelectedPaymentMethod(paymentAdapter.items.firstOrNull { it.isSelected })
    }

    /**
     * dismissAllowingStateLoss does not pass through this override, so the back arrow and onResume
     * paths close the sheet without sending this result.
     */
    override fun dismiss() {
        super.dismiss()
        setFragmentResult("PAYMENT_LIST_DIALOG_DISMISSED", bundleOf())
    }

    private fun initCartStepper() {
        binding.paymentListDialogCartStepper.apply {
            paymentStepActive()
            setBackArrowIconVisibility(true)
            setExitIconVisibility(false)
            backArrowIconClickListener {
                onCartStepperBackArrowClick()
            }
        }
    }

    private fun setFeeDetails(intentionFee: String, currency: String) {
        if (intentionFee.toDouble() > 0.0) {
            binding.paymentListDialogFeePriceText.text =
                currency.mapLocalCurrencyWithPrice(
                    Price(intentionFee.toDouble(), intentionFee.toDouble(), currency)
                )

            binding.paymentListDialogFeeConstraintLayout.isVisible = true
        } else {
            binding.paymentListDialogFeeConstraintLayout.isVisible = false
        }
    }

    private fun setNestedPaymentList(paymentMethod: PaymentMethod) {
        // The folder's children replace the adapter items and the list is scrolled back to the
        // top.
        val nested =
            CartHelper.createNestedPaymentMethodList(
                paymentMethodList,
                paymentMethod,
                selectedPaymentMethodDetails,
                true
            )
        paymentAdapter.setItems(nested)
        // The cast throws if the RecyclerView's layout manager is not a LinearLayoutManager.
        with(binding.paymentListDialogRecyclerView.layoutManager as LinearLayoutManager) {
            scrollToPosition(0)
        }
    }

    private fun setOnContinueButtonClickListener() {
        binding.paymentListDialogContinueButton.setOnClickListener {
            // Taps are ignored while no code name is selected.
            selectedPaymentMethodDetails.paymentMethodCodeName?.let { code ->
                continueButtonClicked = true
                // Only non-BLIK payments arm the return-to-cart flag that onResume consumes.
                if (!viewModel.isNativeBlikCodeSelected()) {
                    viewModel.setShouldReturnToCart(true)
                }

                // An invalid native BLIK code stops here with no checkout and no event; when the
                // code is empty the list is rebuilt first, now with continueButtonClicked true.
                if (viewModel.isNativeBlikCodeSelected() && !viewModel.isBlikCodeValid()) {
                    if (viewModel.nativePaymentState.blikCode.value.isNullOrEmpty()) {
                        setPaymentList()
                        return@setOnClickListener
                    }
                    return@setOnClickListener
                } else {
                    // Native Google Pay is used when the view model says so for this code,
                    // otherwise the regular checkout is started.
                    if (viewModel.isNativeGooglePayShouldShow(code)) {
                        viewModel.onPressContinueWithNativeGooglePay()
                    } else {
                        viewModel.startPaymentCheckout(code)
                    }
                }
                viewModel.sendStartedCheckoutAppsFlyerEvent()
            }
        }
    }

    private fun setOnFeeHelpImageViewClickListener() {
        binding.paymentListDialogFeeHelpImageView.setOnClickListener {
            showPaymentFeeInfoDialog()
        }
    }

    private fun setPaymentRecyclerView() {
        binding.paymentListDialogRecyclerView.adapter = paymentAdapter
    }

    private fun setPaymentList() {
        paymentAdapter.setItems(
            CartHelper.createPaymentMethodList(
                paymentMethodList,
                selectedPaymentMethodDetails,
                moveSelectedMethod = true,
                showUserCards = showUserCards,
                isNativeBlikEnabled = viewModel.isNativeBlikEnabled(),
                continueButtonClicked = continueButtonClicked
            )
        )
    }

    private fun setSubtotalDetails(intentionAmount: String, currency: String) {
        // A zero subtotal hides the text rather than showing a zero amount.
        if (intentionAmount.toDouble() > 0.0) {
            binding.paymentListDialogSubtotalText.text =
                currency.mapLocalCurrencyWithPrice(
                    Price(intentionAmount.toDouble(), intentionAmount.toDouble(), currency)
                )
            binding.paymentListDialogSubtotalText.isVisible = true
        } else {
            binding.paymentListDialogSubtotalText.isVisible = false
        }
    }

    /**
     * Unlike fee and subtotal, the total is written even when it is zero.
     */
    private fun setTotalAmountDetails(intentionTotalAmount: String, currency: String) {
        binding.paymentListDialogTotalPriceText.text =
            currency.mapLocalCurrencyWithPrice(
                Price(
                    intentionTotalAmount.toDouble(),
                    intentionTotalAmount.toDouble(),
                    currency
                )
            )
    }

    private fun setYouWillPayDetails(
        intentionTotalAmount: String?,
        paymentTotalAmount: String,
        currency: String?
    ) {
        // Strings are compared, not numbers, so "10.0" against "10.00" counts as different and
        // shows the row; with a null currency the row is shown with no text.
        if (intentionTotalAmount != paymentTotalAmount) {
            binding.paymentListDialogYouWillPayPriceText.text =
                currency?.let {
                    currency.mapLocalCurrencyWithPrice(
                        Price(
                            paymentTotalAmount.toDouble(),
                            paymentTotalAmount.toDouble(),
                            currency
                        )
                    )
                }
            binding.paymentListDialogYouWillPayLabelText.isVisible = true
            binding.paymentListDialogYouWillPayPriceText.isVisible = true
        } else {
            binding.paymentListDialogYouWillPayLabelText.isVisible = false
            binding.paymentListDialogYouWillPayPriceText.isVisible = false
        }
    }

    private fun showNestedPaymentMethod(paymentMethod: PaymentMethod) {
        setNestedPaymentList(paymentMethod = paymentMethod)
    }

    private fun showPaymentFeeInfoDialog() {
        PaymentFeeInfoDialogFragment
            .newInstance()
            .apply {
                // Shown on the parent's manager, not this dialog's child manager, under its own
                // tag.
                show(this@PaymentListDialogFragment.parentFragmentManager, "PAYMENT_FEE_INFO_DIALOG")
            }
    }

    private fun slideDownFooter() {
        val footer = binding.paymentListDialogPaymentDetailsConstraintLayout

        // Slides the footer down by its own height over 300 ms, then hides it and resets the
        // offset so it reappears in place when made visible again.
        ObjectAnimator.ofFloat(footer, "translationY", 0f, footer.height.toFloat()).apply {
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    footer.visibility = View.GONE
                    footer.translationY = 0f // Reset position
                }
            })
            start()
        }
    }

    private fun onCartStepperBackArrowClick() {
        // Inside a folder the back arrow rebuilds the full list; at the top level it reports a
        // cancel and closes.
        if (isNestedMethodListVisible) {
            isNestedMethodListVisible = false
            setPaymentList()
        } else {
            // The cancel flag goes under the request key so the listener can tell this apart from
            // a normal dismissal.
            setFragmentResult("PAYMENT_LIST_REQUEST_KEY", bundleOf("CANCEL_PAYMENT_BUNDLE_KEY" to true))
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The keys here must match those read in onCreate; the list and details are required
         * there, the rest have defaults.
         */
        fun newInstance(
            paymentMethodList: PaymentMethodList,
            paymentMethodDetails: SelectedPaymentMethodDetails,
            plusPrice: String?,
            isLoggedIn: Boolean,
            showUserCards: Boolean
        ) = PaymentListDialogFragment().apply {
            arguments = bundleOf(
                "PAYMENT_LIST_KEY" to paymentMethodList,
                "PAYMENT_LIST_SELECTED_PAYMENT_DETAILS_KEY"
                    to paymentMethodDetails,
                "PLUS_PRICE_KEY" to plusPrice,
                "IS_LOGGED_IN_KEY" to isLoggedIn,
                "SHOW_USER_CARDS" to showUserCards
            )
        }

        /**
         * Returns null unless a fragment of this type was added under "PAYMENT_LIST_DIALOG_TAG".
         */
        fun getDialog(parentFragmentManager: FragmentManager) =
            parentFragmentManager.findFragmentByTag("PAYMENT_LIST_DIALOG_TAG")
                as? PaymentListDialogFragment

        /**
         * Lets code holding only the fragment manager hide the footer; does nothing when no such
         * dialog is found.
         */
        fun slideDownFooter(parentFragmentManager: FragmentManager) {
            getDialog(parentFragmentManager)?.slideDownFooter()
        }
    }
}
