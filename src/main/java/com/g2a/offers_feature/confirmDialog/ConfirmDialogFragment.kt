/*
 * Shows a confirmation dialog, styled with a rounded bottom-sheet theme, after a product is added
 * to the cart: the product's image and name, a horizontal DLC carousel, and buttons to keep
 * shopping or open the cart. Two view models split the work. The activity-scoped
 * ConfirmDialogViewModel holds the confirmed product and DLC list. A fragment-scoped
 * OffersViewModel drives adding a carousel item to the cart, with offer choice in a separate
 * OfferDialogFragment whose callbacks OfferHelper routes back here. onCreate seeds the product
 * from the arguments before onViewCreated attaches the observers.
 */
package com.g2a.offers_feature.confirmDialog

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.dialogs.AccountInfoDialogFragment
import com.g2a.commons.dialogs.SponsoredDetailsDialog
import com.g2a.commons.helpers.CartInfoHelper
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.offers_feature.R
import com.g2a.feature.offers_feature.databinding.AddToCartConfirmDialogBinding
import com.g2a.offers_feature.dialog.NonInstantInfoDialog
import com.g2a.offers_feature.fragment.OfferDialogFragment
import com.g2a.offers_feature.utils.OfferHelper
import com.g2a.offers_feature.utils.OffersActions
import com.g2a.offers_feature.viewModel.OffersViewModel
import com.g2a.vat_moss_feature.VatMossChooseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmDialogFragment : Hilt_ConfirmDialogFragment<AddToCartConfirmDialogBinding>(AddToCartConfirmDialogBinding::inflate), DlcActions, OffersActions {

    /**
     * Created with the fragment itself as its click listener; its items arrive later through the
     * viewModel.dlc observer.
     */
    private val dlcAdapter = DlcAdapter(this)
    /**
     * Scoped to the activity, so it outlives this dialog and is the same instance any new
     * ConfirmDialogFragment shown from here will use.
     */
    private val viewModel: ConfirmDialogViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so offer state and add-to-cart results go away when the dialog is
     * destroyed.
     */
    private val offersViewModel: OffersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
        // Reads the product stored by newInstance; a fragment created without arguments hands null
        // to the view model.
        viewModel.setProductDetails(arguments?.getParcelable<ProductDetails>(PRODUCT_DETAILS_KEY))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOffers()
        setDlcCarousel()
        setOnClickListeners()
        setObservers()
        // These events are sent on every view creation, including after a configuration change
        // recreates the view.
        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenEvent()
    }

    override fun onSponsoredLabelClick(offer: ProductOfferAuctionLabeled) {
        // The seller username falls back to an empty string when the auction user has none.
        SponsoredDetailsDialog
            .newInstance(offer.auction.user.username.orEmpty(), offersViewModel.sponsoredDetailsUrl)
            .show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    override fun onOfferPlusChecked(isChecked: Boolean) {
        offersViewModel.updateOfferPlusChecked(isChecked)
    }

    override fun onNonInstantDeliveryInformationIconClick() {
        showNonInstantInfoDialog()
    }

    override fun onOfferDialogSellerClick(sellerVM: SellerVM, sourceScreen: String) {
        offersViewModel.sendFirebaseSellerProfileClickedEvent(sellerVM, sourceScreen)
        OfferHelper.openSellerActivity(requireActivity(), sellerVM)
    }

    override fun onOfferDialogAddToCartClick(
        offer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        isOfferPPSection: Boolean,
        appSection: String?
    ) {
        // The add-to-cart step only runs through runAfterVatMossCheck, with this fragment as host
        // and the required flag taken from offersViewModel; sourceScreen is not passed on.
        VatMossChooseDialog.runAfterVatMossCheck(
            offersViewModel.isVatMossChooseDialogRequired(),
            "confirmAddToCart",
            this
        ) {
            handleOfferAddToCart(offer, appSection)
        }
    }

    private fun setDlcCarousel() {
        binding.carouselRecyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(ItemHomeDecoration(resources.getDimensionPixelSize(R.dimen.divider_size), 0))
            // Keeps the carousel from passing nested scroll events up to the dialog's scrolling
            // parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ConfirmDialogFragment.dlcAdapter
        }
    }

    override fun onDlcProductClicked(
        productDetails: ProductDetails,
        position: Int,
    ) {
        viewModel.sendFirebaseSelectItemEvent(productDetails)
        viewModel.sendSearchlightCarouselProductClicked(position, productDetails)
        // For a sponsored product the link carries the ad unit's offer id and the seller company
        // name, falling back to the seller name. For a non-sponsored product both are null, so
        // only the catalog id is in the link.
        val productDetailsDeepLinkUrl = DeepLinkHelper.createProductDetailsDeepLink(
            catalogId = productDetails.catalogId,
            offerId = if (ProductDetailsViewHelper.isSponsored(productDetails)) productDetails.adUnit?.offerId else null,
            sponsoredCompanyName = productDetails.itemSource?.takeIf { ProductDetailsViewHelper.isSponsored(productDetails) }?.let { it.sellerCompanyName ?: it.sellerName }
        )
        safeNavigateToDeeplink(productDetailsDeepLinkUrl, urlOpener, requireActivity())
        // The dialog is closed after navigation starts so it does not stay on top of the product
        // screen.
        dismissConfirmDialog()
    }

    override fun onDlcProductAddToCartClicked(productDetails: ProductDetails) {
        // Only sets the product on the fragment-scoped offers view model; the offers dialog
        // appears once that model emits offers to handleOffersLoaded.
        offersViewModel.setProductDetails(productDetails)
    }

    private fun setupOffers() {
        // Called from onViewCreated because the offers observers are bound to viewLifecycleOwner,
        // which does not exist earlier.
        setOfferDialogListener()
        onOffersViewModelObservers()
    }

    private fun setObservers() {
        viewModel.dlc.observe(viewLifecycleOwner) { it?.let(::handleDlcListChange) }
        viewModel.productDetails.observe(viewLifecycleOwner) { it?.let(::handleProductDetailsChange) }
        viewModel.showConfirmDialogFragment.observe(viewLifecycleOwner, ::handleProductAddedChange)
    }

    private fun setOnClickListeners() {
        binding.confirmDialogContinueShoppingButton.setOnClickListenerThrottled { handleContinueShoppingClick() }

        binding.confirmDialogGoToCartButton.setOnClickListenerThrottled { handleGoToCartClick() }
    }

    private fun setOfferDialogListener() {
        OfferHelper.setOfferDialogListener(
            this,
            ::handleOfferAddToCartWithSource,
            ::handleSellerClick,
            ::handleNonInstantInfoClick,
            ::handleOfferPlusChecked,
            ::handleLeaveOffersScreen,
            ::handleSteamAccountInfoClick,
            ::handleSponsoredLabelClick
        )
    }

    private fun onOffersViewModelObservers() {
        offersViewModel.productAddedToCart.observe(
            viewLifecycleOwner,
            ::handleAddToCartResult
        )
        offersViewModel.cartError.observe(viewLifecycleOwner, ::handleCartError)
        offersViewModel.progressBar.observe(viewLifecycleOwner, ::handleProgressBarChange)
        offersViewModel.offers.observe(viewLifecycleOwner, ::handleOffersLoaded)
    }

    private fun handleOfferAddToCartWithSource(
        offer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        appSection: String?
    ) {
        onOfferDialogAddToCartClick(offer, sourceScreen, appSection = appSection)
    }

    /**
     * Driven by the showConfirmDialogFragment observer. On success a new confirm dialog for the
     * offers view model's product is shown only when the view model allows it and
     * parentFragmentManager holds no fragment tagged TAG, which includes this one if it was shown
     * under TAG; the offers dialog is closed in either case. On failure a generic error toast
     * appears.
     */
    private fun onProductAddToCartAction(isAdded: Boolean) {
        if (isAdded) {
            offersViewModel.productDetails.value?.let {
                if (viewModel.isConfirmDialogShouldShow() && getDialog(parentFragmentManager) == null) {
                    closeOffersDialog()
                    // The new dialog's onCreate pushes this product into the shared
                    // activity-scoped view model, replacing the one shown here.
                    newInstance(it).show(parentFragmentManager, TAG)
                }
            }
            closeOffersDialog()
        } else {
            Toasty.shortToast(requireContext(), getString(R.string.common_error_subtitle))
        }
    }

    private fun onSteamAccountInfoDialogListener(offer: ProductOfferAuctionLabeled) {
        // Reached through the offer dialog listener's account-info callback; it runs the VAT check
        // again before adding the item.
        VatMossChooseDialog.runAfterVatMossCheck(
            offersViewModel.isVatMossChooseDialogRequired(),
            "confirmAddToCart",
            this
        ) {
            // Nothing is tracked or added while offersViewModel has no product details.
            offersViewModel.productDetails.value?.let { productDetails ->
                offersViewModel.sendFirebaseAddToCartEvent("Confirm add to cart screen", offer)
                // Unlike handleOfferAddToCart, this passes true as the last argument and takes the
                // app section from the offer rather than from the caller.
                offersViewModel.addItemToCart(
                    offer,
                    productDetails.catalogId,
                    "confirmAddToCart",
                    null,
                    offersViewModel.getAppSectionByOffer(offer),
                    true
                )
            }
        }
    }

    private fun handleOfferAddToCart(
        offer: ProductOfferAuctionLabeled,
        appSection: String?
    ) {
        // Account products go through the account info dialog instead of being added at once;
        // every other kind is added right away, as long as product details are present.
        if (OfferHelper.isAccountProductKind(offersViewModel.productDetails.value)) {
            showSteamAccountInfoDialog(offer)
        } else {
            offersViewModel.productDetails.value?.let { productDetails ->
                offersViewModel.addItemToCart(
                    offer,
                    productDetails.catalogId,
                    "confirmAddToCart",
                    null,
                    appSection,
                    false
                )
                offersViewModel.sendFirebaseAddToCartEvent("Confirm add to cart screen", offer)
            }
        }
    }

    private fun handleSellerClick(seller: SellerVM, sourceScreen: String) {
        onOfferDialogSellerClick(seller, sourceScreen)
    }

    private fun handleSponsoredLabelClick(offer: ProductOfferAuctionLabeled) {
        onSponsoredLabelClick(offer)
    }

    private fun handleSteamAccountInfoClick(offer: ProductOfferAuctionLabeled) {
        onSteamAccountInfoDialogListener(offer)
    }

    private fun handleNonInstantInfoClick() {
        onNonInstantDeliveryInformationIconClick()
    }

    private fun handleOfferPlusChecked(isChecked: Boolean) {
        onOfferPlusChecked(isChecked)
    }

    private fun handleLeaveOffersScreen() {
        offersViewModel.sendTalsanoLeaveOffersScreenEvent()
    }

    private fun handleAddToCartResult(isAdded: Boolean) {
        if (isAdded) {
            // Success only closes the offers dialog; showing a new confirmation is left to the
            // showConfirmDialogFragment observer.
            OfferDialogFragment.getDialog(parentFragmentManager)?.dismissAllowingStateLoss()
        } else {
            Toasty.shortToast(requireContext(), getString(R.string.common_error_subtitle))
        }
    }

    private fun handleCartError(e: Throwable?) {
        // Null errors are ignored; otherwise CartInfoHelper receives a callback that logs the
        // error through offersViewModel.
        e?.let { error ->
            CartInfoHelper.handleCartError(error, this, urlOpener, requireActivity()) {
                offersViewModel.logError(error)
            }
        }
    }

    private fun handleProgressBarChange(shouldShow: Boolean) {
        if (shouldShow) showProgressBar() else hideProgressBar()
    }

    private fun handleOffersLoaded(offers: ProductOffers) {
        showOffersDialogFragment(offers)
    }

    private fun handleGoToCartClick() {
        openCartFragment()
        dismissConfirmDialog()
    }

    private fun handleProductDetailsChange(productDetails: ProductDetails) {
        setData(productDetails)
    }

    private fun handleDlcListChange(productDetailsList: List<ProductDetails>) {
        dlcAdapter.setItems(productDetailsList)
        // Every list emission is reported as viewed, even when it repeats an earlier list.
        viewModel.sendSearchlightProductListViewedEvent(productDetailsList)
    }

    // The event only triggers the check; the added state itself is read from the view model.
    private fun handleProductAddedChange(event: Boolean) {
        viewModel.isProductAdded.value?.let { onProductAddToCartAction(it) }
    }

    private fun handleContinueShoppingClick() {
        dismissConfirmDialog()
    }

    private fun showOffersDialogFragment(productOffers: ProductOffers) {
        // Shown on parentFragmentManager, the same manager closeOffersDialog and
        // handleAddToCartResult search with OfferDialogFragment.getDialog.
        OfferDialogFragment.newInstance(
            productOffers,
            offersViewModel.isOfferPlusChecked,
            offersViewModel.isPlusActivated,
            offersViewModel.productDetailsLabelSelectedABTestOption
        ).show(parentFragmentManager, OFFERS_DIALOG_TAG)
        offersViewModel.sendTalsanoEnterOffersScreenEvent()
    }

    private fun showSteamAccountInfoDialog(offer: ProductOfferAuctionLabeled) {
        AccountInfoDialogFragment.newInstance(offer)
            .show(parentFragmentManager, "ACCOUNT_INFO_DIALOG")
    }

    private fun showNonInstantInfoDialog() {
        NonInstantInfoDialog.newInstance()
            .show(parentFragmentManager, "NON_INSTANT_INFO_DIALOG")
    }

    private fun openCartFragment() {
        // Navigates by deep-link URI, so the graph needs a destination matching it; otherwise
        // navigate throws IllegalArgumentException.
        findNavController().navigate(Uri.parse("app://store.example/cart"))
    }

    private fun dismissConfirmDialog() {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // instead of throwing; the dismissal may then be lost on restore.
        this.dismissAllowingStateLoss()
    }

    private fun closeOffersDialog() {
        OfferDialogFragment.getDialog(parentFragmentManager)?.dismissAllowingStateLoss()
    }

    private fun setData(productDetails: ProductDetails) {
        // The image URL is the small image, else the first gallery item's value; the placeholder
        // drawable and the corner radius are passed to loadImage with it.
        binding.confirmDialogCoverImageView.loadImage(
            requireContext(),
            productDetails.smallImage
                ?: productDetails.galleryItems.firstOrNull()?.value,
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_placeholder_s
            ),
            true,
            corners = binding.root.resources.getDimension(R.dimen.card_product_image_corners_radius)
        )
        binding.confirmDialogTitle.text = productDetails.name
        binding.headerNameText.text = requireContext().getString(R.string.cart_confirm_dialog_header_title)
    }

    private fun showProgressBar() {
        ViewCompat.setElevation(binding.confirmDialogProgressBar, 0f)
        binding.confirmDialogProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.confirmDialogProgressBar.visibility = View.GONE
    }

    /**
     * Injected by Hilt when the fragment attaches, so it is set before any click handler or
     * observer reads it.
     */
    @Inject lateinit var urlOpener: IUrlOpenerProvider

    companion object {
        private const val PRODUCT_DETAILS_KEY = "PRODUCT_DETAILS_KEY"
        const val TAG = "CONFIRM_DIALOG_TAG"
        private const val OFFERS_DIALOG_TAG = "OFFERS_DIALOG_TAG"

        fun getDialog(parentFragmentManager: FragmentManager): ConfirmDialogFragment? {
            // Returns null when no fragment in the given manager has TAG or the one found is of
            // another type.
            val dialog = parentFragmentManager.findFragmentByTag(TAG)
            return dialog as? ConfirmDialogFragment
        }

        fun newInstance(productDetails: ProductDetails): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            // Kept in the arguments bundle so the product survives fragment recreation and is read
            // back in onCreate.
            fragment.arguments = bundleOf(PRODUCT_DETAILS_KEY to productDetails)
            return fragment
        }
    }
}
