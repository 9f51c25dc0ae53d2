/*
 * Shows a product's offers in a bottom sheet as two lists, one for instant and one for non-instant
 * delivery, each with its own adapter. onCreate reads the creation arguments and throws when they
 * or the offers are missing. onViewCreated then wires the views before filling the adapters.
 * Clicks in the rows and on the Plus switch come back through the OffersActions overrides, which
 * pass them to the host as fragment results under fixed request keys. Dismissing the sheet also
 * posts a result.
 */
package com.g2a.feature.product_details.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf as bundleOfPairs
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.TestVariant
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.addItemDecorationWithoutLastItem
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.offers.OfferDialogAdapter
import com.g2a.feature.product_details.databinding.OffersDialogBinding
import com.g2a.feature.product_details.product_details.OffersActions
import com.g2a.feature.product_details.utils.ProductDetailsHelper

class OfferDialogFragment : BaseBottomSheetDialogFragment<OffersDialogBinding>(
    OffersDialogBinding::inflate
), OffersActions {

    /**
     * Both adapters get this fragment as their OffersActions, so row clicks reach the overrides
     * further down.
     */
    private val offersInstantAdapter by lazy {
        OfferDialogAdapter(this)
    }
    private val offersNonInstantAdapter by lazy {
        OfferDialogAdapter(this)
    }

    /**
     * Set once in onCreate and never null after it, because a missing value throws there.
     */
    private var productOffers: ProductOffers? = null
    private var isOfferPlusChecked = false
    private var isPlusActivated: Boolean = false
    private var testVariant: TestVariant = TestVariant.STANDARD

    /**
     * Plus pricing is on when either the passed switch state or the creation-time flag is true.
     * For example, with the switch off but isPlusActivated true, both adapters still get true.
     * With no offers, both lists are set empty.
     */
    private fun setData(isPlusActivated: Boolean) {
        val offersDialogModel =
            productOffers?.let { ProductDetailsHelper.prepareOffersDialogModel(it) }

        val instantDeliveryList = offersDialogModel?.instantDeliveryList ?: emptyList()
        offersInstantAdapter.setOffers(
            instantDeliveryList,
            isPlusActivated || this.isPlusActivated,
            testVariant
        )
        val nonInstantDeliveryList = offersDialogModel?.nonInstantDeliveryList ?: emptyList()
        offersNonInstantAdapter.setOffers(
            nonInstantDeliveryList,
            isPlusActivated || this.isPlusActivated,
            testVariant
        )
        // The comparison with true means a null model hides nothing.
        if (offersDialogModel?.instantDeliveryList?.isEmpty() == true) {
            binding.offersDialogInstantRecycler.visibility = View.GONE
        }
        // The non-instant group is set both ways, so it can show again after a later refill.
        if (offersDialogModel?.nonInstantDeliveryList?.isEmpty() == true) {
            binding.offersDialogNonInstantGroup.visibility = View.GONE
        } else {
            binding.offersDialogNonInstantGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Both lists share one setup. The item animator is removed, and a divider goes between rows
     * but not after the last one.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setView() {
        with(binding.offersDialogInstantRecycler) {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            itemAnimator = null
            addItemDecorationWithoutLastItem(this)
            adapter = offersInstantAdapter
        }

        with(binding.offersDialogNonInstantRecycler) {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            itemAnimator = null
            addItemDecorationWithoutLastItem(this)
            adapter = offersNonInstantAdapter
        }

        binding.offersDialogCloseImageButton.setOnClickListener {
            dismiss()
        }

        binding.offersDialogInformationIcon.setOnClickListenerThrottled {
            onNonInstantDeliveryInformationIconClick()
        }

        // Exactly one auction picks the singular label. Any other count is passed as text into the
        // plural string, so 3 auctions gives "3".
        binding.offersDialogLabelText.text =
            if (productOffers?.auctions?.size == 1) {
                context?.getString(R.string.product_page_offers_dialog_single_label)
            } else {
                context?.getString(
                    R.string.product_page_offers_offers_from_sellers,
                    productOffers?.auctions?.size.toString()
                )
            }

        // The checked state is set before the listener is attached, so the starting value does not
        // post a result.
        binding.offersDialogPlusSwitch.isChecked = isOfferPlusChecked
        // On a toggle, the host is told first. Then both lists are rebuilt with the new Plus state
        // and fully redrawn.
        binding.offersDialogPlusSwitch.setOnCheckedChangeListener { _, isChecked ->
            onOfferPlusChecked(isChecked)
            setData(isChecked)
            offersInstantAdapter.notifyDataSetChanged()
            offersNonInstantAdapter.notifyDataSetChanged()
        }

        // When Plus is already active, the switch is hidden, because setData turns Plus pricing on
        // regardless of it.
        binding.offersDialogPlusContainer.visibility = if (isPlusActivated) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Posts an empty result so a host listening on this key learns that the sheet was closed.
     */
    override fun dismiss() {
        super.dismiss()
        setFragmentResult("OFFER_DIALOG_DISMISSED", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)

        // The offers are required. The two booleans read as false when absent.
        val args = arguments ?: throw IllegalArgumentException("missing arguments")

        productOffers = args.getParcelable("OFFERS_KEY") ?: throw IllegalArgumentException(
            "missing arguments")
        isOfferPlusChecked =args.getBoolean("IS_OFFER_PLUS_CHECKED")
        isPlusActivated = args.getBoolean("IS_PLUS_ACTIVATED")
        // A missing or unknown variant string falls back to STANDARD.
        val testVariantKey = args.getString("TEST_VARIANT") ?: TestVariant.STANDARD.arg
        testVariant = TestVariant.values().firstOrNull { it.arg == testVariantKey } ?: TestVariant.STANDARD
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView attaches the adapters and listeners before setData fills them with the starting
        // switch state.
        setView()
        setData(isOfferPlusChecked)
    }

    /**
     * This and the overrides below post fragment results for the host. Their request and bundle
     * keys must match what the host listens for.
     */
    override fun onNonInstantDeliveryInformationIconClick() {
        setFragmentResult("OFFER_DIALOG_NON_INSTANT_DELIVERY_INFO_CLICK_REQUEST_KEY", bundleOf())
    }

    override fun onOfferDialogAddToCartClick(offer: ProductOfferAuctionLabeled) {
        setFragmentResult(
            "OFFER_DIALOG_ADD_TO_CART_REQUEST_KEY",
            bundleOf(
                "OFFER_DIALOG_ADD_TO_CART_BUNDLE_KEY" to offer
            )
        )
    }

    override fun onOfferDialogSellerClick(sellerVM: SellerVM) {
        setFragmentResult(
            "OFFER_DIALOG_SELLER_CLICK_REQUEST_KEY",
            bundleOf(
                "OFFER_DIALOG_SELLER_CLICK_BUNDLE_KEY" to sellerVM
            )
        )
    }

    override fun onOfferPlusChecked(isChecked: Boolean) {
        setFragmentResult(
            "OFFER_DIALOG_PLUS_CHECKED_REQUEST_KEY",
            bundleOf(
                "OFFER_DIALOG_PLUS_CHECKED_BUNDLE_KEY" to isChecked
            )
        )
    }

    companion object {
        /**
         * Returns null when nothing with this tag is shown, or when the fragment under the tag is
         * another type.
         */
        fun getDialog(parentFragmentManager: FragmentManager): OfferDialogFragment? =
            parentFragmentManager.findFragmentByTag("OFFERS_DIALOG_TAG") as? OfferDialogFragment

        fun newInstance(
            offers: ProductOffers,
            isOfferPlusChecked: Boolean,
            isPlusActivated: Boolean,
            testVariant: String
        ) = OfferDialogFragment().apply {
            // These keys must match the ones onCreate reads.
            arguments = bundleOfPairs(
                "OFFERS_KEY" to offers,
                "IS_OFFER_PLUS_CHECKED" to isOfferPlusChecked,
                "IS_PLUS_ACTIVATED" to isPlusActivated,
                "TEST_VARIANT" to testVariant
            )
        }
    }

}
