/*
 * Shows an order summary in a dialog: a list of the order's items built by
 * OrderDetailsBottomAdapter, a hide button, and a path from a seller entry to the seller ratings
 * screen. newInstance stores the order and the calling screen's name in the arguments. onCreate
 * reads both back and throws if either is missing. onViewCreated then builds the list, passing the
 * dialog itself as the adapter's OrderDetailsBottomAction, so a tap on a seller comes back to
 * sellerClicked. That callback logs an analytics event tagged with the stored screen name, then
 * opens the seller screen.
 */
package com.g2a.feature.order_details.orderDetails.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.firebase.models.SellerProfileClickedParams
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.bundleOf
import com.g2a.domain.provider.IClarityProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsSummaryDialogBinding
import com.g2a.feature.order_details.orderDetails.orderDetailsBottom.OrderDetailsBottomAction
import com.g2a.feature.order_details.orderDetails.orderDetailsBottom.OrderDetailsBottomAdapter
import com.g2a.feature.order_details.orderDetails.orderDetailsBottom.OrderDetailsBottomProductsHolder
import com.g2a.feature.seller.SellerRatingsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These argument keys are shared by newInstance and onCreate, and both sides must use the same
 * strings.
 */
private const val ORDER_DETAILS_SUMMARY_DIALOG_EXTRA_ORDER = "ORDER_DETAILS_SUMMARY_DIALOG_EXTRA_ORDER"

private const val ORDER_DETAILS_SUMMARY_DIALOG_DESTINATION_SCREEN = "ORDER_DETAILS_SUMMARY_DIALOG_DESTINATION_SCREEN"

/**
 * This class shows order summary.
 */
@AndroidEntryPoint
internal class OrderDetailsSummaryDialog : Hilt_OrderDetailsSummaryDialog<OrderDetailsSummaryDialogBinding>(OrderDetailsSummaryDialogBinding::inflate), OrderDetailsBottomAction {

    @Inject
    lateinit var clarityProvider: IClarityProvider

    @Inject
    lateinit var firebaseEventsProvider: IFirebaseEventsProvider

    private lateinit var orderDetails: OrderVM

    /**
     * Holds the calling screen's name, which is only used as a field of the seller-clicked
     * analytics event.
     */
    private lateinit var destinationScreen: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded)
        // Throws if no order is stored under the key, so a caller must supply a real order even
        // though newInstance accepts a nullable one.
        orderDetails = arguments?.getParcelable(ORDER_DETAILS_SUMMARY_DIALOG_EXTRA_ORDER) ?: throw RuntimeException("missing arguments")
        destinationScreen = arguments?.getString(ORDER_DETAILS_SUMMARY_DIALOG_DESTINATION_SCREEN) ?: throw RuntimeException("missing arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOrderDetailsRecyclerView()
        setOnHideClickListener()
        // Hands the dialog's root view to the clarity provider as a masked fragment, after the
        // list and the hide button are set up.
        clarityProvider.setMaskedFragment(binding.root)
    }

    private fun setOrderDetailsRecyclerView() {
        binding.orderDetailsSummaryDialogRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The dialog passes itself as the action listener, which routes seller taps from list
            // cells to sellerClicked.
            adapter = OrderDetailsBottomAdapter(
                orderDetails,
                this@OrderDetailsSummaryDialog
            )
        }
    }

    private fun setOnHideClickListener() {
        binding.orderDetailsSummaryDialogHideImageButton.setOnClickListener {
            // Dismisses without throwing even when the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Called when user click on seller section -> go to seller card where seller can be rated
     */
    override fun sellerClicked(model: OrderDetailsBottomProductsHolder.OrderDetailsProductsCell) {
        // If the item has no seller or the fragment has no activity, nothing happens, and no
        // analytics event is sent either.
        model.orderItem.seller
            ?.let { seller ->
                activity?.let { activity ->
                    sendFirebaseSellerProfileClickedEvent(seller)
                    SellerRatingsActivity.startActivity(activity, seller)
                }
            }
    }

    /**
     * Sends [IFirebaseEventsProvider.sellerProfileClicked] event.
     *
     * @param sellerVM seller model.
     */
    private fun sendFirebaseSellerProfileClickedEvent(sellerVM: SellerVM) {
        // A null seller username is sent as an empty string; the uuid and the stored destination
        // screen are passed as they are.
        firebaseEventsProvider.sellerProfileClicked(
            SellerProfileClickedParams(
                sellerVM.username.orEmpty(),
                sellerVM.uuid,
                destinationScreen
            )
        )
    }

    companion object {

        /**
         * Creates new dialog instance of [OrderDetailsSummaryDialog].
         *
         * @param order order model to show.
         * @param destinationScreen the screen from which the dialog will be called.
         *
         * @return new dialog instance of [OrderDetailsSummaryDialog].
         */
        fun newInstance(order: OrderVM?, destinationScreen: String): OrderDetailsSummaryDialog = OrderDetailsSummaryDialog().apply {
            // Both values go into the arguments, so onCreate can restore them after the fragment
            // is recreated.
            arguments = bundleOf(
                ORDER_DETAILS_SUMMARY_DIALOG_EXTRA_ORDER to order,
                ORDER_DETAILS_SUMMARY_DIALOG_DESTINATION_SCREEN to destinationScreen
            )
        }

    }

}
