/*
 * Shows a full-screen bottom sheet where the user picks a payment method, and sends every outcome
 * back to the host as fragment results. newInstance puts the method list, the current selection
 * details and an optional plus price into the arguments. onCreate reads them back, and
 * onViewCreated fills the adapter and draws the price summary. Tapping a folder swaps the adapter
 * to that folder's nested list, and the back arrow either returns to the top level or cancels.
 * Picking a leaf posts its code name and shows a progress overlay, which stays up until
 * updateSelectedPaymentMethodDetails runs again and hides it.
 */
package com.g2a.feature.cart.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.payment.PaymentAdapter
import com.g2a.feature.cart.adapter.payment.PaymentMethodClickedListener
import com.g2a.feature.cart.databinding.PaymentListDialogBinding
import com.g2a.feature.cart.provider.CartHelper

/**
 * Implements PaymentMethodClickedListener so that the adapter created below sends row taps back
 * into onItemClick.
 */
class PaymentListDialogFragment :
    BaseBottomSheetDialogFragment<PaymentListDialogBinding>(PaymentListDialogBinding::inflate),
    PaymentMethodClickedListener {

    companion object {
        /**
         * getDialog looks the sheet up by TAG. TAG_DISMISSED is a separate request key, so dismiss
         * listeners never receive payment results.
         */
        private const val TAG = "PAYMENT_LIST_DIALOG_TAG"
        private const val TAG_DISMISSED = "PAYMENT_LIST_DIALOG_DISMISSED"

        private const val PAYMENT_LIST_KEY = "PAYMENT_LIST_KEY"
        private const val PAYMENT_LIST_SELECTED_PAYMENT_DETAILS_KEY =
            "PAYMENT_LIST_SELECTED_PAYMENT_DETAILS_KEY"

        /**
         * Selection, cancel and checkout all share this request key. A listener tells them apart
         * by which bundle key is present.
         */
        private const val REQUEST_KEY = "PAYMENT_LIST_REQUEST_KEY"
        const val BUNDLE_KEY = "PAYMENT_LIST_SELECTED_PAYMENT_METHOD_BUNDLE_KEY"
        const val SELECTED_PAYMENT_POSITION_KEY = "SELECTED_PAYMENT_METHOD_POSITION_KEY"
        const val CANCEL_PAYMENT_BUNDLE_KEY = "CANCEL_PAYMENT_BUNDLE_KEY"
        const val CHECKOUT_BUNDLE_KEY = "PAYMENT_LIST_CHECKOUT_BUNDLE_KEY"

        private const val PLUS_PRICE_KEY = "PLUS_PRICE_KEY"

        /**
         * plusPrice may be null, and in that case updateSelectedPaymentMethodDetails hides the
         * plus group.
         */
        fun newInstance(
            paymentMethodList: PaymentMethodList,
            paymentMethodDetails: SelectedPaymentMethodDetails,
            plusPrice: String?,
        ): PaymentListDialogFragment {
            return PaymentListDialogFragment().apply {
                arguments = bundleOf(
                    PAYMENT_LIST_KEY to paymentMethodList,
                    PAYMENT_LIST_SELECTED_PAYMENT_DETAILS_KEY to paymentMethodDetails,
                    PLUS_PRICE_KEY to plusPrice
                )
            }
        }

        /**
         * Returns null when no fragment holds TAG or when the fragment under that tag is of
         * another type, because the cast is safe (as?).
         */
        fun getDialog(parentFragmentManager: FragmentManager): PaymentListDialogFragment? {
            return parentFragmentManager.findFragmentByTag(TAG) as? PaymentListDialogFragment
        }
    }

    /**
     * Lazy, so the adapter is built on first use, which happens in setPaymentRecyclerView during
     * onViewCreated.
     */
    private val paymentAdapter: PaymentAdapter by lazy {
        PaymentAdapter(this, false)
    }
    /**
     * True while the adapter shows a folder's nested list. The back arrow reads it to choose
     * between going back to the top level and cancelling.
     */
    private var isNestedMethodListVisible: Boolean = false

    private var plusPrice: String? = null

    private lateinit var paymentMethodList: PaymentMethodList
    private lateinit var selectedPaymentMethodDetails: SelectedPaymentMethodDetails

    private fun initCartStepper() {
        binding.paymentListDialogCartStepper.apply {
            paymentStepActive()
            setBackArrowIconVisibility(true)
            setExitIconVisibility(false)
            backArrowIconClickListener {
                // From a nested list, the arrow clears the flag and rebuilds the top-level list.
                // From the top level, it posts a cancel result and closes the sheet.
                if (isNestedMethodListVisible) {
                    isNestedMethodListVisible = false
                    setPaymentList()
                } else {
                    setFragmentResult(
                        requestKey = REQUEST_KEY,
                        result = bundleOf(
                            CANCEL_PAYMENT_BUNDLE_KEY to true
                        )
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Fee details
     */
    private fun setFeeDetails(feeText: String, currencyCode: String) {
        val from = feeText.toDouble()

        if (from > 0) {
            binding.paymentListDialogFeePriceText.setText(
                currencyCode.mapLocalCurrencyWithPrice(Price(from, from, currencyCode))
            )
            binding.paymentListDialogFeeConstraintLayout.isVisible = true
        } else {
            binding.paymentListDialogFeeConstraintLayout.isVisible = false
        }
    }

    /**
     * Total amount details
     */
    private fun setTotalAmountDetails(totalPriceText: String, currencyCode: String) {
        val from = totalPriceText.toDouble()

        binding.paymentListDialogTotalPriceText.setText(
            currencyCode.mapLocalCurrencyWithPrice(Price(from, from, currencyCode))
        )
    }

    /**
     * You will pay details
     */
    private fun setYouWillPayDetails(
        totalPriceText: String?,
        youWillPayText: String,
        currencyCode: String,
    ) {
        // The check compares raw strings, so a null totalPriceText always shows the row. Identical
        // text such as "20.00" and "20.00" hides both the label and the price.
        if (youWillPayText != totalPriceText) {
            binding.paymentListDialogYouWillPayPriceText.setText(
                currencyCode.mapLocalCurrencyWithPrice(
                    Price(
                        youWillPayText.toDouble(),
                        youWillPayText.toDouble(),
                        currency = currencyCode
                    )
                )
            )

            binding.paymentListDialogYouWillPayLabelText.isVisible = true
            binding.paymentListDialogYouWillPayPriceText.isVisible = true
        } else {
            binding.paymentListDialogYouWillPayLabelText.isVisible = false
            binding.paymentListDialogYouWillPayPriceText.isVisible = false
        }
    }

    private fun setPaymentRecyclerView() {
        binding.paymentListDialogRecyclerView.adapter = paymentAdapter
    }

    /**
     * Setup continue button click listener
     */
    private fun setOnContinueButtonClickListener() {
        // Sends the code name from the current selectedPaymentMethodDetails, which
        // updateSelectedPaymentMethodDetails replaces each time it runs.
        binding.paymentListDialogContinueButton.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    CHECKOUT_BUNDLE_KEY to selectedPaymentMethodDetails.paymentMethodCodeName
                )
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * BLIK code input is ignored here; setPaymentList also builds the list with native BLIK turned
     * off.
     */
    override fun onBlikCodeChanged(blikCode: String) = Unit

    /**
     * A folder opens its nested list and posts nothing. A leaf posts the selection, and the
     * overlay then blocks further taps until new details arrive.
     */
    override fun onItemClick(paymentMethod: PaymentMethod) {
        if (paymentMethod.isFolder) {
            isNestedMethodListVisible = true
            showNestedPaymentMethod(paymentMethod)
        } else {
            onPaymentMethodSelected(paymentMethod)

            binding.progressOverlayView.isVisible = true
        }
    }

    private fun showNestedPaymentMethod(selectedPaymentMethod: PaymentMethod) {
        setNestedPaymentList(selectedPaymentMethod)
    }

    /**
     * Setup fee help image view click listener
     */
    private fun setOnFeeHelpImageViewClickListener() {
        binding.paymentListDialogFeeHelpImageView.setOnClickListener {
            showPaymentFeeInfoDialog()
        }
    }

    private fun showPaymentFeeInfoDialog() {
        PaymentFeeInfoDialogFragment.newInstance().show(
            parentFragmentManager,
            "PAYMENT_FEE_INFO_DIALOG"
        )
    }

    /**
     * setStyle runs in onCreate, before the dialog is created. Full screen is on and
     * swipe-to-dismiss is off, so the sheet closes only through its own buttons or a dismiss call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_black
        )
        setIsFullscreen(true)
        setSwipeDismissable(false)

        // Throws if the list or the details are missing from the arguments. plusPrice is optional
        // and may stay null.
        paymentMethodList = arguments?.getParcelable(PAYMENT_LIST_KEY)
            ?: throw IllegalArgumentException("missing arguments")
        selectedPaymentMethodDetails = arguments?.getParcelable(
            PAYMENT_LIST_SELECTED_PAYMENT_DETAILS_KEY
        ) ?: throw IllegalArgumentException("missing arguments")
        plusPrice = arguments?.getString(PLUS_PRICE_KEY)
    }

    /**
     * setPaymentList must run before updateSelectedPaymentMethodDetails, because that method marks
     * the selection by walking the adapter's current items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnContinueButtonClickListener()
        setOnFeeHelpImageViewClickListener()
        setPaymentRecyclerView()
        setPaymentList()
        updateSelectedPaymentMethodDetails(selectedPaymentMethodDetails)
        initCartStepper()
    }

    /**
     * Posts TAG_DISMISSED only when dismiss() itself is called. The back and continue paths use
     * dismissAllowingStateLoss, so they do not reach this override.
     */
    override fun dismiss() {
        super.dismiss()
        setFragmentResult(TAG_DISMISSED, bundleOf())
    }

    /**
     * Rebuilds the top-level rows from the stored list and the current selection details, with
     * user cards, native BLIK and the continue-clicked state all turned off.
     */
    private fun setPaymentList() {
        paymentAdapter.setItems(
            CartHelper.createPaymentMethodList(
                paymentMethodList,
                selectedPaymentMethodDetails,
                true,
                showUserCards = false,
                isNativeBlikEnabled = false,
                continueButtonClicked = false
            )
        )
    }

    /**
     * Shows the chosen folder's children, built from the same stored list and selection. It then
     * scrolls to position 0 so the nested list starts at its first item.
     */
    private fun setNestedPaymentList(method: PaymentMethod) {
        paymentAdapter.setItems(
            CartHelper.createNestedPaymentMethodList(
                paymentMethodList,
                method,
                selectedPaymentMethodDetails,
                true
            )
        )

        (binding.paymentListDialogRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }

    /**
     * Posts the code name and positionOrder but leaves the sheet open. The host is expected to
     * reply with new details through updateSelectedPaymentMethodDetails.
     */
    private fun onPaymentMethodSelected(selectedPaymentMethod: PaymentMethod) {
        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(
                BUNDLE_KEY to selectedPaymentMethod.codeName,
                SELECTED_PAYMENT_POSITION_KEY to selectedPaymentMethod.positionOrder
            )
        )
    }

    /**
     * Public, so it can run again after onViewCreated with fresh details. When intentionCurrency
     * is null, the fee, total and you-will-pay views keep their old values, but the selection
     * flags, plus price and overlay still update.
     */
    fun updateSelectedPaymentMethodDetails(
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails,
    ) {
        this.selectedPaymentMethodDetails = selectedPaymentMethodDetails

        val currencyCode = selectedPaymentMethodDetails.intentionCurrency

        if (currencyCode != null) {
            selectedPaymentMethodDetails.intentionFee?.let {
                setFeeDetails(
                    feeText = it,
                    currencyCode = currencyCode
                )
            }

            selectedPaymentMethodDetails.intentionAmount?.let {
                setTotalAmountDetails(
                    totalPriceText = it,
                    currencyCode = currencyCode
                )
            }

            selectedPaymentMethodDetails.intentionTotalAmount?.let {
                setYouWillPayDetails(
                    totalPriceText = selectedPaymentMethodDetails.intentionAmount,
                    youWillPayText = it,
                    currencyCode = currencyCode
                )
            }
        }

        // Sets isSelected in place on each existing item, true only where codeName matches.
        // notifyDataSetChanged then redraws every row, since no single position is tracked.
        paymentAdapter.items.forEach { paymentMethod ->
            paymentMethod.isSelected =
                paymentMethod.codeName == selectedPaymentMethodDetails.paymentMethodCodeName
        }

        paymentAdapter.notifyDataSetChanged()

        binding.paymentListDialogPaymentDetailsConstraintLayout.isVisible = true

        binding.paymentListPlusPrice.text = plusPrice
        binding.paymentListPlusGroup.isVisible = plusPrice != null

        // Hides the overlay that a leaf tap in onItemClick turned on.
        binding.progressOverlayView.isVisible = false
    }
}
