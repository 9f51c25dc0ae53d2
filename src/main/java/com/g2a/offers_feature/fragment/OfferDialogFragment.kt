/*
 * Shows a bottom sheet of product offers split into instant and non-instant delivery lists, each
 * in its own RecyclerView with its own adapter. newInstance writes the arguments, and onCreate
 * reads them into fields. onViewCreated wires the views in setView and then fills both adapters
 * through setData. Toggling the plus switch runs setData again. Adapter callbacks arrive through
 * OffersActions and, like the info icon and dismissal, leave the fragment only as fragment results
 * under fixed request keys. InAppHelper is disabled while the dialog is resumed and enabled again
 * when it pauses.
 */
package com.g2a.offers_feature.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.InAppHelper
import com.g2a.commons.utils.addItemDecorationWithoutLastItem
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.offers_feature.R
import com.g2a.feature.offers_feature.databinding.OffersDialogBinding
import com.g2a.offers_feature.adapter.OfferDialogAdapter
import com.g2a.offers_feature.utils.OfferHelper
import com.g2a.offers_feature.utils.OffersActions

class OfferDialogFragment :
    BaseBottomSheetDialogFragment<OffersDialogBinding>(OffersDialogBinding::inflate),
    OffersActions {

    /**
     * Filled only from the arguments in onCreate; setView and setData read them afterwards.
     */
    private var productOffers: ProductOffers? = null
    private var isOfferPlusChecked: Boolean = false
    private var isPlusActivated: Boolean = false
    private var labelSelectedABTestOption: Int = 0

    /**
     * Both adapters take this fragment as their OffersActions listener, so every click from either
     * list ends in one of the setFragmentResult overrides below.
     */
    private val offersInstantAdapter: OfferDialogAdapter by lazy {
        OfferDialogAdapter(this)
    }
    private val offersNonInstantAdapter: OfferDialogAdapter by lazy {
        OfferDialogAdapter(this)
    }

    /**
     * Rebuilds both lists from productOffers through OfferHelper; a null productOffers gives two
     * empty lists. The plus flag sent to the adapters is true if either the switch or
     * isPlusActivated is true. For example, isOfferPlusChecked false with isPlusActivated true
     * still passes true, so turning the switch off changes nothing once plus is active.
     */
    private fun setData(isOfferPlusChecked: Boolean) {
        val dialogModel = productOffers?.let { OfferHelper.prepareOffersDialogModel(it) }

        val instant = dialogModel?.instantDeliveryList ?: listOf()
        offersInstantAdapter.setOffers(
            instant,
            isOfferPlusChecked || isPlusActivated,
            labelSelectedABTestOption
        )

        val nonInstant = dialogModel?.nonInstantDeliveryList ?: listOf()
        offersNonInstantAdapter.setOffers(
            nonInstant,
            isOfferPlusChecked || isPlusActivated,
            labelSelectedABTestOption
        )

        // Only hides; nothing here sets the instant recycler back to visible. When dialogModel is
        // null, both comparisons are false, so the non-instant group is made visible.
        if (dialogModel?.instantDeliveryList?.isEmpty() == true) {
            binding.offersDialogInstantRecycler.visibility = View.GONE
        }

        if (dialogModel?.nonInstantDeliveryList?.isEmpty() == true) {
            binding.offersDialogNonInstantGroup.visibility = View.GONE
        } else {
            binding.offersDialogNonInstantGroup.visibility = View.VISIBLE
        }
    }

    /**
     * The switch listener below refreshes both adapters with notifyDataSetChanged, which this lint
     * suppression covers.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setView() {
        with(binding.offersDialogInstantRecycler) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            itemAnimator = null
            addItemDecorationWithoutLastItem()
            adapter = offersInstantAdapter
        }

        with(binding.offersDialogNonInstantRecycler) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            itemAnimator = null
            addItemDecorationWithoutLastItem()
            adapter = offersNonInstantAdapter
        }

        binding.offersDialogCloseImageButton.setOnClickListener {
            dismiss()
        }

        binding.offersDialogInformationIcon.setOnClickListenerThrottled {
            onNonInstantDeliveryInformationIconClick()
        }

        // Exactly one auction uses the singular label. Any other count is formatted into the
        // plural text, so 3 auctions passes "3".
        binding.offersDialogLabelText.text = if (productOffers?.auctions?.size == 1) {
            context?.getString(R.string.product_page_offers_dialog_single_label)
        } else {
            context?.getString(
                R.string.product_page_offers_offers_from_sellers,
                productOffers?.auctions?.size.toString()
            )
        }

        binding.offersDialogPlusSwitch.isChecked = isOfferPlusChecked
        // Reports the new state to the parent first, then rebuilds both lists with the new flag
        // and refreshes both adapters after setData.
        binding.offersDialogPlusSwitch.setOnCheckedChangeListener { _, isChecked ->
            onOfferPlusChecked(isChecked)
            setData(isChecked)
            offersInstantAdapter.notifyDataSetChanged()
            offersNonInstantAdapter.notifyDataSetChanged()
        }

        // The plus switch is offered only when plus is not already activated.
        binding.offersDialogPlusContainer.visibility = if (!isPlusActivated) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The parent is told about the closing after the base dismiss runs; the close button comes
     * through here.
     */
    override fun dismiss() {
        super.dismiss()
        setFragmentResult("OFFER_DIALOG_DISMISSED", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)

        // A missing OFFERS_KEY throws. Bundle.getBoolean returns false for an absent key, so
        // inside this block a missing flag reads as false rather than throwing, and a missing AB
        // option reads as 0.
        arguments?.getParcelable<ProductOffers>("OFFERS_KEY")?.let {
            productOffers = it
            isOfferPlusChecked = arguments?.getBoolean("IS_OFFER_PLUS_CHECKED")
                ?: throw(IllegalArgumentException("missing arguments"))
            isPlusActivated = arguments?.getBoolean("IS_PLUS_ACTIVATED")
                ?: throw(IllegalArgumentException("missing arguments"))
            labelSelectedABTestOption = arguments?.getInt("LABEL_SELECTED_AB_TEST_OPTION")
                ?: 0
        } ?: throw(IllegalArgumentException("missing arguments"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView must run first so the adapters are attached before setData hands them offers.
        setView()
        setData(isOfferPlusChecked)
    }

    override fun onResume() {
        super.onResume()

        InAppHelper.disableInApp()
    }

    override fun onPause() {
        super.onPause()

        InAppHelper.enableInApp()
    }

    /**
     * Carries an empty bundle; the request key alone tells the listener what happened.
     */
    override fun onNonInstantDeliveryInformationIconClick() {
        setFragmentResult("OFFER_DIALOG_NON_INSTANT_DELIVERY_INFO_CLICK_REQUEST_KEY", bundleOf())
    }

    override fun onOfferDialogAddToCartClick(
        offer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        isOfferPPSection: Boolean,
        appSection: String?,
    ) {
        // appSection may be null and is stored as such; sourceScreen tells the listener which
        // screen started the action.
        setFragmentResult(
            "OFFER_DIALOG_ADD_TO_CART_REQUEST_KEY",
            bundleOf(
                "OFFER_DIALOG_ADD_TO_CART_BUNDLE_KEY" to offer,
                "OFFER_DIALOG_ADD_TO_CART_SOURCE_BUNDLE_KEY" to sourceScreen,
                "OFFER_DIALOG_ADD_TO_CART_APP_SECTION_KEY" to appSection,
            ),
        )
    }

    override fun onOfferDialogSellerClick(sellerVM: SellerVM, sourceScreen: String) {
        setFragmentResult(
            "OFFER_DIALOG_SELLER_CLICK_REQUEST_KEY",
            bundleOf(
            "OFFER_DIALOG_SELLER_CLICK_BUNDLE_KEY" to sellerVM,
                "OFFER_DIALOG_SELLER_CLICK_SOURCE_BUNDLE_KEY" to sourceScreen
        )
        )
    }

    /**
     * Also called from the switch listener in setView before the lists are rebuilt.
     */
    override fun onOfferPlusChecked(isChecked: Boolean) {
        setFragmentResult(
            "OFFER_DIALOG_PLUS_CHECKED_REQUEST_KEY",
            bundleOf("OFFER_DIALOG_PLUS_CHECKED_BUNDLE_KEY" to isChecked)
        )
    }

    override fun onSponsoredLabelClick(offer: ProductOfferAuctionLabeled) {
        setFragmentResult(
            "OFFER_DIALOG_SPONSORED_LABEL_CLICK_REQUEST_KEY",
            bundleOf("OFFER_DIALOG_SPONSORED_LABEL_CLICK_BUNDLE_KEY" to offer)
        )
    }

    companion object {
        /**
         * These keys must match the ones onCreate reads; OFFERS_KEY is the only one whose absence
         * makes onCreate throw.
         */
        fun newInstance(
            offers: ProductOffers,
            isOfferPlusChecked: Boolean,
            isPlusActivated: Boolean,
            labelSelectedABTestOption: Int,
        ): OfferDialogFragment {
            return OfferDialogFragment().apply {
                // Uses the AndroidX bundleOf for the arguments; the result bundles use the commons
                // helper.
                arguments = androidx.core.os.bundleOf(
                    "OFFERS_KEY" to offers,
                    "IS_OFFER_PLUS_CHECKED" to isOfferPlusChecked,
                    "IS_PLUS_ACTIVATED" to isPlusActivated,
                    "LABEL_SELECTED_AB_TEST_OPTION" to labelSelectedABTestOption,
                )
            }
        }

        /**
         * Finds the dialog only if it was shown under "OFFERS_DIALOG_TAG". Returns null when no
         * fragment has that tag or it is of another type.
         */
        fun getDialog(parentFragmentManager: FragmentManager): OfferDialogFragment? {
            return parentFragmentManager.findFragmentByTag("OFFERS_DIALOG_TAG") as? OfferDialogFragment
        }
    }
}
