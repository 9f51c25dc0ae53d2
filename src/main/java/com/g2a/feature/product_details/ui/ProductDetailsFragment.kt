/*
 * Shows a product page as a RecyclerView of cells built from the LiveData that
 * ProductDetailsViewModel exposes. onViewCreated reads the deep-link query parameters, starts the
 * product fetch, then wires up the list, the result listeners and the observers. The page renders
 * in one of two modes. In canonical mode, each change rebuilds every cell through the canonical or
 * eSIM helper. In the classic product mode, single cells (variant, offers, out of stock, bundles,
 * last seen) are added or refreshed in place. A sponsored offer passed in by deep link is shown on
 * the canonical page until the user changes a variant. Every add-to-cart path runs through the VAT
 * check and then the view model, and ends in the confirm dialog or the cart.
 */
package com.g2a.feature.product_details.ui

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.R as CommonR
import com.g2a.commons.dialogs.AccountInfoDialogFragment
import com.g2a.commons.dialogs.AppPushReminderDialogFragment
import com.g2a.commons.dialogs.SponsoredDetailsDialog
import com.g2a.commons.helpers.CartInfoHelper
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.Price
import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.variants.PlatformVariantDetails
import com.g2a.commons.model.variants.VariantDetails
import com.g2a.commons.model.variants.VariantType
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.AlphaScrollListener
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.BaseFragment
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.main.AmountDetails
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.ESimDetails
import com.g2a.feature.product_details.adapter.main.LastSeenProductsCell
import com.g2a.feature.product_details.adapter.main.OffersCell
import com.g2a.feature.product_details.adapter.main.OutOfStockCell
import com.g2a.feature.product_details.adapter.main.ProductDetailsAdapter
import com.g2a.feature.product_details.adapter.main.VariantCell
import com.g2a.feature.product_details.adapter.main.VariantsContentListType
import com.g2a.feature.product_details.databinding.FragmentProductDetailsBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions
import com.g2a.feature.product_details.ui.dialog.CountryListDialogFragment
import com.g2a.feature.product_details.ui.dialog.DescriptionDialogFragment
import com.g2a.feature.product_details.ui.dialog.GalleryDialogFragment
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment
import com.g2a.feature.product_details.ui.dialog.TypeInfoDialogFragment
import com.g2a.feature.product_details.ui.dialog.YouTubePlayerDialogFragment
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper
import com.g2a.feature.product_details.utils.ProductDetailsESimCanonicalHelper
import com.g2a.feature.product_details.utils.ProductDetailsHelper
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment
import com.g2a.feature.seller.SellerRatingsActivity
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel
import com.g2a.offers_feature.dialog.NonInstantInfoDialog
import com.g2a.offers_feature.fragment.OfferDialogFragment
import com.g2a.offers_feature.utils.OfferHelper
import com.g2a.offers_feature.utils.OffersActions
import com.g2a.vat_moss_feature.VatMossChooseDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CanonicalProducts
import javax.inject.Inject

/**
 * Hilt-injected fragment that serves as both the cell callback target and the offers dialog
 * callback target, which is why it is passed twice to the adapter.
 */
@AndroidEntryPoint
class ProductDetailsFragment :
    Hilt_ProductDetailsFragment<FragmentProductDetailsBinding>(FragmentProductDetailsBinding::inflate),
    ProductDetailsActions,
    OffersActions {
    /**
     * Set by Hilt injection. It opens plain URLs in a custom tab, and it is also handed to the
     * cart error handler and to deeplink navigation.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Sponsored offer taken from the view model on the first canonical build. Later rebuilds reuse
     * it from here instead of consuming again. Only
     * disableSponsoredOfferForCanonicalDueToUserInteraction clears it.
     */
    private var initialSponsoredOfferForCanonical: ProductOfferAuction? = null
    /**
     * Once set to true it stays true for this fragment instance, because nothing sets it back to
     * false. From then on every canonical build passes a null sponsored offer.
     */
    private var isSponsoredOfferDisabledByUserInteraction = false

    /**
     * Scoped to this fragment, so its state lasts through view re-creation on the back stack while
     * the fragment itself is kept.
     */
    private val viewModel: ProductDetailsViewModel by viewModels()

    /**
     * Scoped to the activity and shared with ConfirmDialogFragment, so the add-to-cart result and
     * the confirm state outlive that dialog.
     */
    private val confirmViewModel: ConfirmDialogViewModel by activityViewModels()

    /**
     * Created on first access in setProductsDetailsRecyclerView, and then reused when the view is
     * re-created. isPlusActivated is read once at creation, so later changes to it do not reach
     * the adapter. The adapter receives the fragment's lifecycle and scope, not the view's.
     */
    private val productDetailsAdapter: ProductDetailsAdapter by lazy {
        ProductDetailsAdapter(
            this,
            this,
            lifecycle,
            lifecycleScope,
            viewModel.isPlusActivated()
        )
    }

    /**
     * Overwritten from the catalogId query parameter. It becomes null when that parameter is
     * absent, and the add-to-cart actions then do nothing. Without deep-link data it keeps 0.
     */
    private var productId: Long? = 0
    private var offerId: String? = null
    /**
     * Passed unchanged to fetchProductDetails. It is null when the deep link has no currency
     * parameter.
     */
    private var currency: String? = ""
    /**
     * Reset to the user's country on each product details emission and set from the country list
     * dialog result. It preselects the country in CountryListDialogFragment and feeds the variant
     * list.
     */
    private var selectedCountryCode: String? = null
    /**
     * True only until the first canonical build, which sets it to false whichever branch ran, even
     * when that build produced an empty list.
     */
    private var isInitialCanonicalLoading = true

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the background, not only on first
        // display.
        viewModel.setScreenViewEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer stays up and the list stays hidden until the canonical view LiveData emits,
        // because hideShimmerLoader is called only from that observer.
        showShimmerLoader()
        // Hidden at first. The scroll listener in setProductsDetailsRecyclerView shows it once the
        // offers cell has scrolled out of view.
        binding.offersFABConstraint.visibility = View.GONE
        // The Navigation component stores the Intent that opened a deep link under this argument
        // key. Without a deep link the block is skipped and no product fetch starts here.
        arguments
            ?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
            ?.data
            ?.let {
                // A missing catalogId gives null. A value that is not numeric makes toLong throw
                // NumberFormatException.
                productId = it.getQueryParameter("catalogId")?.toLong()
                offerId = it.getQueryParameter("offerId")
                currency = it.getQueryParameter("currency")
                // The sponsored offer id is given to the view model before the fetch below, and it
                // is also passed to the fetch directly.
                val sponsoredOfferId = it.getQueryParameter("sponsoredOfferId")
                if (sponsoredOfferId != null) {
                    viewModel.setSponsoredOfferId(sponsoredOfferId)
                }
                val sponsoredCompanyName = it.getQueryParameter("sponsoredCompanyName")
                if (sponsoredCompanyName != null) {
                    viewModel.setSponsoredCompanyName(sponsoredCompanyName)
                }
                // Prefers the variantId of a canonical view the view model already holds, for
                // example after the view is re-created. Otherwise it uses the catalog id. For
                // example, catalogId 100 with held variantId "205" checks and fetches 205.
                productId?.let { product ->
                    val variantId = viewModel
                        .isProductDetailsCanonicalView
                        .value
                        ?.variantId
                        ?.toLong()
                        ?: product
                    viewModel.isProductInWishlist(variantId)
                    viewModel.fetchProductDetails(variantId, offerId, currency, sponsoredOfferId)
                }
            }

        setProductsDetailsRecyclerView()
        setOnNavigationIconClickListener()
        setOnWishlistIconClickListener()
        setObservables()
        // Fragment result listeners are registered again on each view creation. A later
        // registration for the same key replaces the earlier one.
        setCountryListDialogFragmentListener()
        setOfferDialogFragmentListener()
        setPlatformInfoDialogFragmentListener()
        setContentListFragmentListener()
        // These events and fetches run on every view creation, so returning from the back stack
        // sends them again.
        viewModel.sendSearchlightScreenEvent()
        viewModel.sendAldabexViewProductEvent()
        viewModel.sendFirebaseScreenViewEvent()
        viewModel.fetchLastSeenProducts()
        viewModel.clearBundlesHelpers()
        viewModel.sendTalsanoEnterScreenEvent("product_page_screen")
    }

    override fun onDestroyView() {
        // The lazily created adapter outlives the view, so it is detached while the binding is
        // still usable, before super.onDestroyView.
        binding.fragmentProductDetailsRecyclerView.adapter = null
        super.onDestroyView()

        // Paired with the enter event sent at the end of onViewCreated.
        viewModel.sendTalsanoLeaveScreenEvent("product_page_screen")
        viewModel.onScreenChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reset bottom navigation to Search when returning to the product details page.
        bottomNavigationActionListener.selectSearch()
        viewModel.showDiscountCodeView(true)
        viewModel.checkNotificationStatus(
            enabled = NotificationManagerCompat
                .from(requireContext())
                .areNotificationsEnabled()
        )
    }

    override fun onPause() {
        // Paired with showDiscountCodeView(true) in onResume, so the discount code view is flagged
        // only while the page is resumed.
        viewModel.showDiscountCodeView(false)
        super.onPause()
    }

    override fun onStop() {
        // Runs on every stop, before super.onStop, so subscriptions are cleared before the
        // fragment leaves the started state.
        viewModel.clearSubscription()
        super.onStop()
    }

    private fun showShimmerLoader() {
        binding
            .fragmentProductDetailsShimmerLoader
            .fragmentProductDetailsLoaderContainer
            .startShimmer()
    }

    /**
     * Besides stopping the shimmer, this is the only place that reveals the RecyclerView.
     */
    private fun hideShimmerLoader() {
        binding
            .fragmentProductDetailsShimmerLoader
            .apply {
                fragmentProductDetailsLoaderContainer.stopShimmer()
                fragmentProductDetailsLoaderContainer.visibility = View.GONE
            }
        binding.fragmentProductDetailsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the canonical view cells. The initial sponsored offer is kept
     * until the user interacts with the variants.
     */
    private fun updateCanonicalView(
        currentVariant: CanonicalProducts.Variant?,
        requestedCurrency: String? = null,
        isProgressBarVisible: Boolean = false
    ) {
        // Shown before the null check. Only the full rebuild path at the end of this method hides
        // it again.
        showProgressBar()
        if (currentVariant == null) return

        // Picks the sponsored offer in three steps. After user interaction it is always null.
        // Otherwise the cached offer is used, and if there is none, the view model's offer is
        // consumed once and cached when non-null. For example, the first build consumes offer X
        // and caches it, the next build reuses X, and after a region pick builds get null.
        val resolvedInitialSponsoredOffer = if (isSponsoredOfferDisabledByUserInteraction) {
            null
        } else {
            initialSponsoredOfferForCanonical ?: run {
                val consumedSponsoredOffer = viewModel.consumeSponsoredOfferForFirstCanonicalView()
                if (consumedSponsoredOffer != null) {
                    initialSponsoredOfferForCanonical = consumedSponsoredOffer
                }
                consumedSponsoredOffer
            }
        }
        // The gift card check wins over the eSIM check. When neither type matches, the empty list
        // below clears every cell.
        val canonicalCells = when {
            viewModel.checkIsCanonicalGiftCardSupportedType() -> {
                // The country passed is the requested code from the last CountryValid, or the
                // user's country when nothing has been validated yet.
                ProductDetailsCanonicalHelper.toProductDetailsCanonicalViewCells(
                    requireContext(),
                    currentVariant,
                    viewModel.getCountryValid().value?.requestedCountryCode ?: viewModel.getUserCountryCode(),
                    viewModel.getCountryValid().value?.isValid,
                    requestedCurrency,
                    isProgressBarVisible,
                    isInitialCanonicalLoading,
                    viewModel.getProductDetailsLabelSelectedABTestOption(),
                    viewModel.lastSeenProducts.value,
                    viewModel.getBundles().value,
                    viewModel.getPlusPoints().value,
                    viewModel.getSponsoredOfferId(),
                    resolvedInitialSponsoredOffer
                )
            }
            viewModel.checkIsESimSupportedType() -> {
                // Device support for eSIM combines the system feature FEATURE_TELEPHONY_EUICC with
                // the view model's decision in getIsESimSupported.
                ProductDetailsESimCanonicalHelper.toProductDetailsCanonicalESimViewCells(
                    context = requireContext(),
                    variant = currentVariant,
                    isProgressBarVisible = isProgressBarVisible,
                    labelSelectedABTestOption = viewModel.getProductDetailsLabelSelectedABTestOption(),
                    bundles = viewModel.getBundles().value,
                    lastSeenProducts = viewModel.lastSeenProducts.value,
                    leadingParameterCode = viewModel.getESimLeadingParameterCode(),
                    isESimSupportedDevice = viewModel.getIsESimSupported(
                        requireActivity().packageManager
                            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC)
                    ),
                    eSimSupportedDevicesUrl = viewModel.getESimSupportedDeviceListUrl(),
                    plusPoints = viewModel.getPlusPoints().value,
                    isESimQuickInstallEnabled = viewModel.isQuickInstallEsimEnabled(),
                    sponsoredOfferId = viewModel.getSponsoredOfferId(),
                    sponsoredOffer = resolvedInitialSponsoredOffer
                )
            }
            else -> emptyList()
        }

        isInitialCanonicalLoading = false

        // The wishlist state is checked again for the variant now shown. A null variantId checks
        // id 0.
        viewModel.isProductInWishlist(
            currentVariant.variantId?.toLong() ?: 0L
        )

        // A full replacement of the list rather than a diff. This is why itemAnimator is null in
        // setProductsDetailsRecyclerView.
        productDetailsAdapter.clear()
        hideProgressBar()
        productDetailsAdapter.setCells(canonicalCells)
    }

    private fun updateProductDetails(productDetails: ProductDetails) {
        // The user's country replaces any country picked earlier in the dialog, on every product
        // details emission.
        selectedCountryCode = viewModel.getUserCountryCode()
        // first() throws NoSuchElementException on an empty variants list. Only a null list or a
        // null variants value yields null.
        val canonicalVariant = viewModel.getCanonicalVariants().value?.variants?.first()
        val cells = ProductDetailsHelper.toProductDetailsCells(
            requireContext(),
            productDetails,
            viewModel.isPlusActivated(),
            selectedCountryCode,
            viewModel.getIsCanonicalProducts(),
            canonicalVariant,
            viewModel.lastSeenProducts.value
        )

        // The first emission fills the adapter. Later emissions update the existing cells instead
        // of rebuilding them.
        if (productDetailsAdapter.isEmpty) {
            productDetailsAdapter.setCells(cells)
        } else {
            productDetailsAdapter.updateCells(cells)
        }

        setBadgesInTitle(productDetails)
    }

    /**
     * Called from the country validity, canonical product and canonical variants observers. In
     * canonical mode it does nothing, because updateCanonicalView owns all the cells there.
     */
    private fun updateVariantCell(countryValid: CountryValid) {
        val isCanonicalProduct = viewModel.isProductDetailsCanonicalView.value != null
        if (isCanonicalProduct) return

        // Cells are found by comparing viewType with the CellType ordinal, and only the first
        // match is used.
        val currentVariantCell = productDetailsAdapter.cells.firstOrNull {
            it.viewType == CellType.VARIANT.ordinal
        } as? VariantCell

        val variants = ProductDetailsHelper.createVariantDetailsList(
            viewModel.getProductDetails().value?.variant,
            selectedCountryCode,
            countryValid.isValid,
            viewModel.getCanonicalVariants().value?.variants?.first()
        )
        val variantCell = VariantCell(variants, viewModel.getIsCanonicalProducts())

        if (currentVariantCell != null) {
            productDetailsAdapter.replaceCell(currentVariantCell, variantCell)
            productDetailsAdapter.notifyCellChanged(currentVariantCell)
        } else {
            // A new variant cell is added only for products enabled for mobile. An existing one is
            // replaced regardless of that flag.
            if (viewModel.getProductDetails().value?.isProductEnableForMobile == true) {
                productDetailsAdapter.addCell(variantCell)
            }
        }
    }

    private fun updateOffersCell(
        productOffers: ProductOffers,
        productPlusPoints: ProductPlusPoints?
    ) {
        // When the labeled model is empty, the out-of-stock cell is used and the method returns
        // before any offers cell is added.
        val offers = ProductDetailsHelper.prepareOfferLabeledBannerModel(productOffers)
        val offersCell = productDetailsAdapter
            .cells
            .firstOrNull {
                it.viewType == CellType.OFFERS.ordinal
            } as? OffersCell
        val outOfStockCell = productDetailsAdapter
            .cells
            .firstOrNull {
                it.viewType == CellType.OUT_OF_STOCK.ordinal
            } as? OutOfStockCell

        if (offers.isEmpty()) {
            val newOutOfStockCell = OutOfStockCell()

            if (outOfStockCell == null) {
                productDetailsAdapter.addCell(newOutOfStockCell)
            } else {
                productDetailsAdapter.notifyCellChanged(newOutOfStockCell)
            }
            return
        }

        // allOffersCount counts the raw auctions, with a null list counting as 0, not the labeled
        // entries built above.
        val newOffersCell = OffersCell(
            offersItem = offers,
            allOffersCount = productOffers.auctions?.size ?: 0,
            labelSelectedABTestOption = viewModel.getProductDetailsLabelSelectedABTestOption(),
            productPlusPoints = productPlusPoints
        )

        if (offersCell == null) {
            productDetailsAdapter.addCell(newOffersCell)
        } else {
            productDetailsAdapter.notifyCellChanged(newOffersCell)
        }
    }

    /**
     * Reached only outside canonical mode, from the bundles observer, and only when the bundle
     * list is non-empty.
     */
    private fun updateBundlesCell(bundles: List<HorizonBundleItem>) {
        val bundlesCell = productDetailsAdapter
            .cells
            .firstOrNull {
                it.viewType == CellType.BUNDLES.ordinal
            } as? BundleCell
        val bundleCell = BundleCell(bundles)

        if (bundlesCell == null) {
            productDetailsAdapter.addCell(bundleCell)
        } else {
            productDetailsAdapter.notifyCellChanged(bundleCell)
        }
    }

    /**
     * Called for any non-empty last seen list, in both canonical and classic mode.
     */
    private fun updateLastSeenProductsCell(products: List<ProductDetails>) {
        val lastSeenProductsCell =
            productDetailsAdapter.cells.firstOrNull {
                it.viewType == CellType.LAST_SEEN_PRODUCTS.ordinal
            } as? LastSeenProductsCell
        val newLastSeenProductsCell = LastSeenProductsCell(products)

        if (lastSeenProductsCell == null) {
            productDetailsAdapter.addCell(newLastSeenProductsCell)
        } else {
            productDetailsAdapter.notifyCellChanged(newLastSeenProductsCell)
        }
    }

    private fun setPlatformInfoDialogFragmentListener() {
        // Sends analytics only; the result bundle is not read.
        setFragmentResultListener("PLATFORM_INFO_DIALOG_ACTIVATION_GUIDE_CLICK_KEY") { _, bundle ->
            viewModel.sendFirebaseActivationGuideClickedEvent()
            viewModel.sendAldabexUseWebViewEvent()
        }
    }

    /**
     * Handles picks from the variant content list dialog. The item arrives as a JSON string. Every
     * pick turns off the sponsored offer before the view model updates the canonical product. A
     * country pick whose item has no optionalCountryCode is ignored entirely, including the
     * sponsored offer reset.
     */
    private fun setContentListFragmentListener() {
        setFragmentResultListener(
            "CONTENT_LIST_REQUEST_KEY"
        ) { _, bundle ->
            bundle.getString("CONTENT_LIST_CONTENT_DETAILS_KEY")?.let { content ->
                val contentDetails = viewModel.parseJsonToContentDetails(content)
                when (contentDetails.type) {
                    VariantsContentListType.REGION_LIST -> {
                        disableSponsoredOfferForCanonicalDueToUserInteraction()
                        viewModel.updateCanonicalProductByRegion(
                            contentDetails.item
                        )
                    }
                    VariantsContentListType.COUNTRY_LIST -> {
                        contentDetails.item.optionalCountryCode?.let {
                            disableSponsoredOfferForCanonicalDueToUserInteraction()
                            viewModel.fetchCountryValid(it)
                        }
                    }
                    VariantsContentListType.CURRENCY_LIST -> {
                        disableSponsoredOfferForCanonicalDueToUserInteraction()
                        viewModel.updateCanonicalProductByCurrency(contentDetails.item.name)
                    }
                }
            }
        }
    }

    private fun setOfferDialogFragmentListener() {
        // The lambdas go to OfferHelper in order: dialog add to cart, seller tap, non-instant
        // info, plus toggle, screen leave, offers-list add to cart, sponsored label. This runs
        // from onViewCreated and again each time the offers dialog is shown.
        OfferHelper.setOfferDialogListener(
            this,
            { offer, sourceScreen, appSection ->
                onOfferDialogAddToCartClick(
                    offer = offer,
                    sourceScreen = sourceScreen,
                    appSection = appSection
                )
            },
            { seller, sourceScreen ->
                onOfferDialogSellerClick(seller, sourceScreen)
            },
            {
                onNonInstantDeliveryInformationIconClick()
            },
            { isOfferPlusChecked ->
                onOfferPlusChecked(isOfferPlusChecked)
            },
            {
                // Paired with the "offers_screen" enter event in showOffersDialogFragment.
                viewModel.sendTalsanoLeaveScreenEvent("offers_screen")
            },
            { offer ->
                VatMossChooseDialog.runAfterVatMossCheck(
                    shouldLoadVatMoss = viewModel.isVatMossChooseDialogRequired(),
                    sourcePage = "Product details screen",
                    fragment = this,
                    action = {
                        productId?.let {
                            showProgressBar()
                            viewModel.sendFirebaseAddToCartEvent(
                                location = "Product details screen",
                                offer = offer
                            )
                            // Items added from the offers list use the "offersList" placement and
                            // take the app section the view model derives from the offer.
                            viewModel.addItemToCart(
                                offer,
                                it,
                                "productPage",
                                "offersList",
                                viewModel.getAppSectionByOffer(offer)
                            )
                        }
                    }
                )
            },
            { offer ->
                onSponsoredLabelClick(offer)
            }
        )
    }

    /**
     * After a successful add, shows the confirm dialog when it is required, otherwise opens the cart.
     */
    private fun onProductAddedToCart(isSuccess: Boolean) {
        hideProgressBar()
        if (isSuccess) {
            viewModel.getProductDetails().value?.let {
                if (confirmViewModel.isConfirmDialogShouldShow()) {
                    // When a confirm dialog is already on screen, the user is sent to the cart
                    // instead of getting a second dialog.
                    if (ConfirmDialogFragment.getDialog(parentFragmentManager) == null) {
                        closeOffersDialog()
                        ConfirmDialogFragment.newInstance(it)
                            .show(parentFragmentManager, "CONFIRM_DIALOG_TAG")
                    } else {
                        openCartFragment()
                    }
                } else {
                    openCartFragment()
                }
            }
            // Runs on every success path, including when product details are null and no dialog or
            // cart navigation happened.
            closeOffersDialog()
        } else {
            Toasty.shortToast(requireContext(), getString(R.string.common_error_subtitle))
        }
    }

    private fun setCountryListDialogFragmentListener() {
        // Stores the picked code for the next dialog opening. The getCountryValid observer then
        // rebuilds the canonical view or the variant cell.
        setFragmentResultListener("COUNTRY_LIST_DIALOG_REQUEST_KEY") { _, bundle ->
            bundle.getString("COUNTRY_LIST_DIALOG_BUNDLE_KEY")?.let { countryCode ->
                selectedCountryCode = countryCode
                viewModel.fetchCountryValid(countryCode)
            }
        }
    }

    private fun openVariantContentListFragment(
        listType: VariantsContentListType,
        listOfContent: List<String>,
        selectedItem: String
    ) {
        VariantsContentListFragment
            .newInstance(
                type = listType,
                listOfContent = listOfContent,
                selectedOption = selectedItem
            )
            .apply {
                // Request code 10 is set on the target fragment. The tag is the same one
                // CountryListDialogFragment is shown with.
                setTargetFragment(this@ProductDetailsFragment, 10)
                show(
                    this@ProductDetailsFragment.parentFragmentManager,
                    "COUNTRY_LIST_DIALOG"
                )
            }
    }

    /**
     * Opens this app's system details screen. The push reminder uses it when the notification
     * permission cannot be requested at runtime.
     */
    private fun openAppSettings() {
        val settingsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        settingsIntent.data = uri
        startActivity(settingsIntent)
    }

    private fun openUrl(link: String) {
        urlOpener.openUrlInChromeCustomTab(
            url = link,
            activity = requireActivity()
        )
    }

    private fun openCartFragment() {
        // navigate(Uri) needs a destination in the navigation graph that matches this URI,
        // otherwise it throws IllegalArgumentException.
        findNavController().navigate(Uri.parse("g2a://g2a.com/cart"))
    }

    private fun shareProduct(urlPath: String?) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, urlPath)
        // The chooser has an empty title. A null urlPath is put as a null text extra.
        startActivity(Intent.createChooser(sendIntent, ""))
    }

    private fun showProgressBar() {
        binding.fragmentProductDetailsProgress.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.fragmentProductDetailsProgress.visibility = View.GONE
    }

    private fun setOnNavigationIconClickListener() {
        binding.fragmentProductDetailsToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setProductsDetailsRecyclerView() {
        binding.fragmentProductDetailsRecyclerView.apply {
            adapter = productDetailsAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Cells are replaced wholesale by clear and setCells, so item animations are turned
            // off.
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(
                AlphaScrollListener(
                    imageView = binding.fragmentProductDetailsHeaderBackgroundImageView,
                    appBarLayout = binding.fragmentProductDetailsAppBarLayout
                )
            )

            // Shows the offers button once the offers cell has been scrolled past, hides it while the cell is on top.
            setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                val offersCell = productDetailsAdapter
                    .cells
                    .firstOrNull {
                        it.viewType == CellType.OFFERS.ordinal
                    } as? OffersCell
                val offersCellPosition =
                    offersCell?.let { productDetailsAdapter.getCellPosition(it) }
                // Example: the offers cell sits at position 3. Scrolling down until position 4 is
                // the first visible one shows the button. Scrolling back until position 3 is first
                // visible hides it. Without an offers cell nothing changes.
                val position = (layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (offersCellPosition != null && offersCellPosition + 1 == position && oldScrollY < scrollY) {
                    binding.offersFABConstraint.visibility = View.VISIBLE
                }
                if (offersCellPosition != null && offersCellPosition == position) {
                    binding.offersFABConstraint.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Without offers (canonical mode), the button asks the view model for canonical offers, and
     * that result opens the dialog through the getShowOffersFragmentFromCanonical observer. With
     * offers, the button shows the lowest price. Taps are throttled to one per 2000 ms.
     */
    private fun prepareOffersFAB(offers: ProductOffers? = null) {
        if (offers == null) {
            binding.offersFAB.apply {
                text = requireContext().getString(R.string.product_page_offers_show_offers_button_title)
                setOnClickListenerThrottled(2000L) {
                    viewModel.fetchOfferByCanonicalProduct()
                }
            }
            return
        }
        // Builds a Price with the lowest price as both amounts in the user's currency, then maps
        // it to the offers' currency. A null lowest price gives an empty string in the label.
        val lowestPrice = offers.lowestPrice?.let {
            offers.currency.mapLocalCurrencyWithPrice(Price(it, it, viewModel.getUserCurrency()))
        } ?: ""
        binding.offersFAB.apply {
            // In canonical mode this leaves the text and listener set by the no-argument call in
            // place.
            if (viewModel.isProductDetailsCanonicalView.value == null) {
                text = requireContext().getString(R.string.product_page_snackbar_offers_button_text, lowestPrice)
                setOnClickListenerThrottled(2000L) {
                    showOffersDialogFragment(offers)
                }
            }
        }
    }

    private fun setObservables() {
        // Null emissions are skipped. Each product refreshes the cells, the header background, the
        // share button, the title and the prohibited-state back arrow.
        viewModel.getProductDetails().observe(viewLifecycleOwner) {
            it ?: return@observe
            updateProductDetails(it)
            setBackground(it)
            setUpShareIcon(it.urlPath)
            setToolbarText(it.name)
            setProhibitedBackArrowCLickAction()
        }
        viewModel.getHideSplashScreen().observe(viewLifecycleOwner) {
            // Ends the splash animation on any emission. The cast assumes the host activity
            // extends BaseActivity.
            SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
        }
        viewModel.getOffers().observe(viewLifecycleOwner) {
            // Offers are ignored unless the loaded product is enabled for mobile.
            val isEnabledForMobile = viewModel.getProductDetails().value?.isProductEnableForMobile == true
            if (isEnabledForMobile) {
                val currentCanonicalView = viewModel.isProductDetailsCanonicalView.value
                // True only for the first offers emission in canonical mode while a sponsored
                // offer is waiting. In that case the canonical rebuild consumes and caches it.
                // After that, initialSponsoredOfferForCanonical is non-null, so later emissions
                // take the offers cell path.
                val shouldPreserveInitialSponsoredOffer = currentCanonicalView != null &&
                    !isSponsoredOfferDisabledByUserInteraction &&
                    initialSponsoredOfferForCanonical == null &&
                    !viewModel.getSponsoredOfferId().isNullOrEmpty() &&
                    viewModel.getSponsoredOffer() != null
                if (shouldPreserveInitialSponsoredOffer) {
                    updateCanonicalView(
                        currentVariant = currentCanonicalView,
                        requestedCurrency = null,
                        isProgressBarVisible = false
                    )
                } else {
                    // The non-null assertion throws if the offers LiveData emits null.
                    updateOffersCell(it!!, viewModel.getPlusPoints().value)
                    prepareOffersFAB(it)
                }
            }
        }
        viewModel.getShowOffersFragmentFromCanonical().observe(viewLifecycleOwner) { offers ->
            if (viewModel.isProductDetailsCanonicalView.value != null) {
                // When auctions are null or empty, nothing happens here, so the progress state set
                // by onVariantsShowOfferClicked stays.
                if (!offers.auctions.isNullOrEmpty()) {
                    setVisibilityOfShowMoreOffersButtonProgress(false)
                    showOffersDialogFragment(offers)
                }
            }
        }
        viewModel.getCountryValid().observe(viewLifecycleOwner) {
            it ?: return@observe
            // Canonical mode rebuilds every cell with the new validity. Otherwise only the variant
            // cell is refreshed.
            viewModel.isProductDetailsCanonicalView.value?.let { view ->
                updateCanonicalView(
                    currentVariant = view,
                    requestedCurrency = null,
                    isProgressBarVisible = false
                )
            } ?: updateVariantCell(it)
        }
        viewModel.getPlusPoints().observe(viewLifecycleOwner) {
            // Points that change before offers arrive are not rendered here. The offers observer
            // reads the current points itself.
            viewModel.getOffers().value?.let { offers ->
                updateOffersCell(offers, it)
            }
        }
        viewModel.isCanonicalProduct().observe(viewLifecycleOwner) {
            // Re-renders the variant cell with the last country validity, if there is one.
            viewModel.getCountryValid().value?.let(::updateVariantCell)
        }
        viewModel.getProductAddedToCart().observe(viewLifecycleOwner) {
            // Asks the shared confirm view model for this catalog's DLCs. onProductAddedToCart
            // runs from the confirm view model observer further down.
            confirmViewModel.getDlcs(viewModel.getProductDetails().value?.catalogId.toString(), true)
        }
        viewModel.getCartError().observe(viewLifecycleOwner) {
            // Hides the progress shown by the add-to-cart handlers before handing the error to
            // CartInfoHelper. The error is logged through the view model.
            hideProgressBar()
            CartInfoHelper.handleCartError(
                error = it,
                fragment = this@ProductDetailsFragment,
                urlOpener = urlOpener,
                activity = requireActivity()
            ) {
                viewModel.logError(it)
            }
        }
        viewModel.getBundles().observe(viewLifecycleOwner) { bundles ->
            if (!bundles.isNullOrEmpty()) {
                viewModel.isProductDetailsCanonicalView.value?.let { view ->
                    updateCanonicalView(
                        currentVariant = view,
                        requestedCurrency = null,
                        isProgressBarVisible = false
                    )
                } ?: updateBundlesCell(bundles)
            }
        }
        viewModel.isProductInWishlist.observe(viewLifecycleOwner) { isProductInWishlist ->
            isProductInWishlist?.let { setWishlistIcon(it) }
        }
        viewModel.isProhibitedForMobile.observe(viewLifecycleOwner) {
            // Switches between the app bar and the prohibited container. These two are never
            // visible at the same time.
            setProhibitedForMobile(isProhibited = it)
        }
        viewModel.isProductDetailsCanonicalView.observe(viewLifecycleOwner) { view ->
            if (view != null) {
                setToolbarText(view.name)
                updateCanonicalView(
                    currentVariant = view,
                    requestedCurrency = null,
                    isProgressBarVisible = false
                )
                // With no argument, the offers button triggers the canonical offer fetch.
                prepareOffersFAB()
            }
            hideShimmerLoader()
        }
        viewModel.getShowExpandedDescription().observe(viewLifecycleOwner) {
            showDescriptionDialogFragment(it ?: return@observe)
        }
        viewModel.getCanonicalVariants().observe(viewLifecycleOwner) {
            // Canonical variants affect only the classic variant cell, which uses the first
            // canonical variant.
            if (viewModel.isProductDetailsCanonicalView.value != null) return@observe
            viewModel.getCountryValid().value?.let(::updateVariantCell)
        }
        confirmViewModel.showConfirmDialogFragment.observe(viewLifecycleOwner) {
            // Acts only when isProductAdded holds a value. A null value skips both the success and
            // the failure handling.
            confirmViewModel.isProductAdded.value?.let { isSuccess ->
                onProductAddedToCart(isSuccess)
            }
        }
        viewModel.getErrorToast().observe(viewLifecycleOwner) {
            Toasty.shortToast(
                requireContext(),
                requireContext().getString(CommonR.string.main_error_decoding_data)
            )
        }
        viewModel.getAddToWishlistStarted().observe(viewLifecycleOwner) { isStarted ->
            if (isStarted) {
                startAddToWishlistAnimation()
            }
        }
        viewModel.getShowAppPushReminderDialog().observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                showAppPushReminderDialogFragment()
            }
        }
        // Empty lists keep any existing last seen cell unchanged.
        viewModel.lastSeenProducts.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                updateLastSeenProductsCell(it)
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermissionGranted ->
        viewModel.checkNotificationStatus(isPermissionGranted)
    }

    private fun shouldRequestNotificationPermission(): Boolean {
        // The rationale flag is true after an earlier denial. The first-time flag covers the very
        // first request, when the rationale is still false. When both are false, the reminder
        // falls back to app settings.
        return shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) || viewModel.isFirstTimeRequestNotificationPermission()
    }

    private fun showAppPushReminderDialogFragment() {
        // Both result listeners are registered each time the dialog is shown, replacing the
        // earlier listeners for the same keys.
        AppPushReminderDialogFragment
            .newInstance()
            .show(parentFragmentManager, "APP_PUSH_REMINDER_DIALOG_TAG")

        setFragmentResultListener("APP_PUSH_REMINDER_DIALOG_GO_TO_SETTINGS_KEY") { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldRequestNotificationPermission()) {
                viewModel.setFirstTimeRequestNotificationPermission()
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                openAppSettings()
            }
            viewModel.sendSearchlightNotificationBoostTapEvent(AppPushReminderClickLocation.SETTINGS)
            // Both buttons mark the reminder as skipped, so each path ends the same way for the
            // view model.
            viewModel.skipForNowAppPushReminder()
        }

        setFragmentResultListener("APP_PUSH_REMINDER_DIALOG_SKIP_FOR_NOW_KEY") { _, _ ->
            viewModel.sendSearchlightNotificationBoostTapEvent(AppPushReminderClickLocation.SKIP)
            viewModel.skipForNowAppPushReminder()
        }

        viewModel.sendDisplayNotificationBoostSearchlightEvent()
    }

    private fun setOnWishlistIconClickListener() {
        binding.fragmentProductDetailsToolbarWishListLottieAnimationView.setOnClickListener {
            // The click is ignored while the flag is true or still null. It only goes ahead once
            // the flag is false.
            if (viewModel.getAddToWishlistStarted().value != false) return@setOnClickListener

            val isAddedToWishlist = viewModel.isProductInWishlist.value == true
            // The badge is updated before the wishlist request runs, using the state the tap is
            // about to change.
            updateWishlistBadge(itemAddedToWishlist = !isAddedToWishlist)
            if (!isAddedToWishlist) {
                viewModel.addProductToWishlist(requireContext())
            } else {
                viewModel.deleteProductFromWishlist()
            }
        }
    }

    private fun updateWishlistBadge(itemAddedToWishlist: Boolean) {
        // Adds or removes one from the cached count and stores the result back. For example, 4
        // cached and an add give 5 stored and shown.
        val cachedWishlistBadgeCount = viewModel.getCachedWishlistBadgeCount()
            .plus(if (itemAddedToWishlist) 1 else -1)
            .also {
                viewModel.setWishlistBadgeCount(it)
            }
        bottomNavigationActionListener.setWishlistBadge(cachedWishlistBadgeCount)
    }

    private fun setWishlistIcon(isProductInWishlist: Boolean) {
        val iconView = binding.fragmentProductDetailsToolbarWishListLottieAnimationView
        // The icon is 20dp at rest and 27dp while animating. The static drawable is applied only
        // when no animation is running, so it cannot cut one short.
        iconView.layoutParams.height = requireContext().dpToPx(20)
        iconView.layoutParams.width = requireContext().dpToPx(20)
        if (viewModel.getAddToWishlistStarted().value == false) {
            iconView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    iconView.resources,
                    if (isProductInWishlist) {
                        R.drawable.ic_wishlist_heart_checked
                    } else {
                        R.drawable.ic_wishlist_heart_not_checked
                    },
                    null
                )
            )
        }
    }

    private fun startAddToWishlistAnimation() {
        try {
            val animationView = binding.fragmentProductDetailsToolbarWishListLottieAnimationView

            animationView.layoutParams.height = requireContext().dpToPx(27)
            animationView.layoutParams.width = requireContext().dpToPx(27)
            animationView.setAnimation("heart.json")
            // The animation plays once. Its end callback removes the listener, so repeated adds do
            // not stack listeners, and it sets the flag back to false, which unblocks wishlist
            // clicks.
            animationView.repeatCount = 0
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animationView.removeAnimatorListener(this)
                    viewModel.getAddToWishlistStarted().value = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animationView.playAnimation()
        } catch (_: Exception) {
        }
    }

    override fun onVariantClicked(variantDetails: VariantDetails) {
        // viewType is used as an index into the VariantType entries. An out-of-range value gives
        // null and falls through to the no-op branch.
        when (VariantType.entries.getOrNull(variantDetails.viewType)) {
            VariantType.PLATFORM -> {
                onPlatformVariantClicked(variantDetails)
            }
            VariantType.COUNTRY -> {
                onCountryVariantClicked(variantDetails)
            }
            VariantType.TYPE -> {
                onTypeVariantClicked(variantDetails)
            }
            VariantType.DEVICE -> {
                onDeviceVariantClicked(variantDetails)
            }
            VariantType.REGION -> {
                onRegionVariantClicked(variantDetails)
            }
            VariantType.LICENSE -> {
                onLicenseVariantClicked(variantDetails)
            }
            VariantType.EDITION -> {
                onEditionVariantClicked(variantDetails)
            }
            VariantType.DURATION -> {
                onDurationVariantClicked(variantDetails)
            }
            else -> Unit
        }
    }

    private fun onPlatformVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("PLATFORM", item.orEmpty())

        // The platform dialog opens only for PlatformVariantDetails when the product has an
        // activation guide URL. That URL is written into the variant object before the dialog gets
        // it.
        if (variantDetails is PlatformVariantDetails &&
            viewModel.getProductDetails().value?.activationGuide?.url != null
        ) {
            variantDetails.activationInstructionUrl = viewModel.getProductDetails().value?.activationGuide?.url
            showPlatformInfoDialog(variantDetails)
            viewModel.sendFirebaseActivationGuideClickedEvent()
        }
    }

    private fun onCountryVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("COUNTRY", item.orEmpty())
        showCountryListDialogFragment()
    }

    private fun onTypeVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("TYPE", item.orEmpty())

        // Only the "Gift" and "Key" types have an info dialog. Other types only send the tag
        // event.
        if (variantDetails.name == "Gift" || variantDetails.name == "Key") {
            val name = variantDetails.name
            showTypeInfoDialog(name.orEmpty())
        }
    }

    /**
     * Device, region, license, edition and duration taps only send the tag event with their type
     * label.
     */
    private fun onDeviceVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("DEVICE", item.orEmpty())
    }

    private fun onRegionVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("REGION", item.orEmpty())
    }

    private fun onLicenseVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("LICENSE", item.orEmpty())
    }

    private fun onEditionVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("EDITION", item.orEmpty())
    }

    private fun onDurationVariantClicked(variantDetails: VariantDetails) {
        val item = variantDetails.name
        viewModel.sendFirebaseTagsClickedEvent("DURATION", item.orEmpty())
    }

    /**
     * Runs after the VAT check. For products whose variant kind is "Account", the account info
     * dialog opens instead of the item being added. Otherwise the offer is added with
     * "productPage" as the placement.
     */
    override fun onOfferAddToCartClick(offer: ProductOfferAuctionLabeled) {
        VatMossChooseDialog.runAfterVatMossCheck(
            shouldLoadVatMoss = viewModel.isVatMossChooseDialogRequired(),
            sourcePage = "Product details screen",
            fragment = this,
            action = {
                productId?.let {
                    if (viewModel.getProductDetails().value?.variant?.kind?.value == "Account") {
                        showSteamAccountInfoDialog(offer)
                    } else {
                        showProgressBar()
                        viewModel.sendFirebaseAddToCartEvent(
                            location = "Product details screen",
                            offer = offer
                        )
                        viewModel.addItemToCart(
                            offer,
                            it,
                            "productPage",
                            "productPage",
                            viewModel.getAppSectionByOffer(offer)
                        )
                    }
                }
            }
        )
    }

    /**
     * Same as onOfferAddToCartClick, except the analytics location comes from the dialog and the
     * placement is "productPage" only for the dialog's PP section.
     */
    override fun onOfferDialogAddToCartClick(
        offer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        isOfferPPSection: Boolean,
        appSection: String?
    ) {
        VatMossChooseDialog.runAfterVatMossCheck(
            shouldLoadVatMoss = viewModel.isVatMossChooseDialogRequired(),
            sourcePage = "Product details screen",
            fragment = this,
            action = {
                productId?.let {
                    if (viewModel.getProductDetails().value?.variant?.kind?.value == "Account") {
                        showSteamAccountInfoDialog(offer)
                    } else {
                        showProgressBar()
                        viewModel.sendFirebaseAddToCartEvent(
                            location = sourceScreen,
                            offer = offer
                        )
                        viewModel.addItemToCart(
                            offer,
                            it,
                            "productPage",
                            if (isOfferPPSection) "productPage" else "offersList",
                            appSection
                        )
                    }
                }
            }
        )
    }

    override fun onOfferDialogSellerClick(sellerVM: SellerVM, sourceScreen: String) {
        viewModel.sendFirebaseSellerProfileClickedEvent(sellerVM, sourceScreen)
        SellerRatingsActivity.startActivity(requireActivity(), sellerVM)
    }

    override fun onSponsoredLabelClick(offer: ProductOfferAuctionLabeled) {
        // The company name from the deep link wins. Otherwise the seller's username is used, or an
        // empty string when that is null.
        val companyName = viewModel.getSponsoredCompanyName()
            ?: offer.auction.user.username.orEmpty()

        SponsoredDetailsDialog
            .newInstance(
                sellerName = companyName,
                readMoreUrl = viewModel.getSponsoredDetailsUrl()
            )
            .show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    override fun onBundleAddToCartClick(bundle: HorizonBundleItem) {
        // Unlike the offer paths, this does not depend on productId.
        VatMossChooseDialog.runAfterVatMossCheck(
            shouldLoadVatMoss = viewModel.isVatMossChooseDialogRequired(),
            sourcePage = "home",
            fragment = this@ProductDetailsFragment,
            action = {
                showProgressBar()
                viewModel.addBundleToCart(bundle, sourceScreen = "Product details screen")
            }
        )
    }

    override fun onBundleDisplayed(
        bundle: HorizonBundleItem,
        bundlePosition: Int,
        bundleCell: BundleCell
    ) {
        // bundlePosition is passed twice, alongside the bundle cell's position in the adapter.
        viewModel.sendComponentDisplayBundleSearchlightEvent(
            "Product details screen",
            bundlePosition,
            productDetailsAdapter.getLayoutCellPosition(bundleCell),
            bundle,
            bundlePosition,
            bundleCell
        )
    }

    override fun onBundleProductClick(
        product: ProductUnibox,
        position: Int,
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        model: BundleCell,
        bundle: HorizonBundleItem
    ) {
        viewModel.sendSearchlightComponentTapBundleProductEvent(
            "Product details screen",
            product,
            bundle,
            productDetailsAdapter.getLayoutCellPosition(model),
            position
        )
        // Tapping the product whose catalog id matches this page only sends the event, with no
        // navigation. Ids are compared as strings.
        if (product.meta?.productId != viewModel.getProductDetails().value?.catalogId.toString()) {
            safeNavigateToDeeplink(
                actionString = product.deeplink,
                urlOpener = urlOpener,
                activity = requireActivity()
            )
        }
    }

    /**
     * Horizontal scroll positions live in the view model, keyed by internal cell id, so they
     * survive cell rebuilds and view re-creation.
     */
    override fun getBundleScrollPosition(internalCellId: Long?): Int? {
        return viewModel.getBundleScrollPosition(internalCellId)
    }

    override fun saveBundleScrollPosition(internalCellId: Long?, position: Int) {
        viewModel.saveBundleScrollPosition(internalCellId, position)
    }

    override fun onShowMoreOffersClicked() {
        viewModel.sendFirebaseShowMoreOffersClickedEvent()
        viewModel.sendSearchlightOffersListScreenEvent()
        // Does nothing when no offers have loaded yet.
        viewModel.getOffers().value?.let { productOffers ->
            showOffersDialogFragment(productOffers)
        }
    }

    override fun onCanonicalEntryButtonClicked() {
        VariantsFragment
            .newInstance(
                canonicalProducts = viewModel.getCanonicalProduct()
            )
            .apply {
                // Request code 9 is set on the target fragment, separate from the 10 used for
                // content lists.
                setTargetFragment(this@ProductDetailsFragment, 9)
                show(this@ProductDetailsFragment.parentFragmentManager, "VARIANTS_FRAGMENT_TAG")
            }
    }

    override fun onLastSeenProductClicked(productId: Long) {
        // Each tap pushes a new product page through the deep link, stacking on top of this one.
        findNavController().navigate(
            Uri.parse(DeepLinkHelper.createProductDetailsDeepLink(productId))
        )
    }

    override fun openMediaItem(
        mediaItem: MediaItem,
        items: ArrayList<MediaItem>,
        watchedVideoInSeconds: Float,
        isMuted: Boolean
    ) {
        // Items of type 3 open in the player at the watched position and mute state. All other
        // items open in the gallery.
        if (mediaItem.type == 3) {
            showYouTubeDialog(
                mediaItem = mediaItem,
                watchedVideoInSeconds = watchedVideoInSeconds,
                isMuted = isMuted
            )
        } else {
            // indexOf returns -1 for an item not in the list, so it is clamped to 0 and the
            // gallery opens at the first item.
            val selectedIndex = items.indexOf(mediaItem).let {
                if (it <= 0) 0 else it
            }
            showGalleryDialog(items, selectedIndex)
        }
    }

    private fun showYouTubeDialog(
        mediaItem: MediaItem,
        watchedVideoInSeconds: Float,
        isMuted: Boolean
    ) {
        YouTubePlayerDialogFragment
            .newInstance(mediaItem, watchedVideoInSeconds, isMuted)
            .show(parentFragmentManager, "YOU_TUBE_PLAYER_DIALOG")
    }

    private fun showDescriptionDialogFragment(description: String) {
        DescriptionDialogFragment
            .newInstance(description = description)
            .show(parentFragmentManager, "DESCRIPTION_DIALOG_TAG")
    }

    private fun showGalleryDialog(
        items: List<MediaItem>,
        selectedIndex: Int
    ) {
        GalleryDialogFragment
            .newInstance(items, selectedIndex)
            .show(parentFragmentManager, "YOU_TUBE_PLAYER_DIALOG")
    }

    private fun showCountryListDialogFragment() {
        // Opens with the last validated or user country preselected.
        CountryListDialogFragment
            .newInstance(selectedCountryCode)
            .show(parentFragmentManager, "COUNTRY_LIST_DIALOG")
    }

    private fun showSteamAccountInfoDialog(offer: ProductOfferAuctionLabeled) {
        AccountInfoDialogFragment
            .newInstance(offer)
            .show(parentFragmentManager, "ACCOUNT_INFO_DIALOG")
    }

    override fun onVariantCountryActivateClicked(countryCode: String) {
        // Opens the country list with no content entries and only the current code as the
        // selection.
        openVariantContentListFragment(
            listType = VariantsContentListType.COUNTRY_LIST,
            listOfContent = listOf(),
            selectedItem = countryCode
        )
    }

    override fun onVariantSelectedAmountClicked(amountDetails: AmountDetails) {
        // Any amount change turns off the sponsored offer before the canonical product is updated.
        disableSponsoredOfferForCanonicalDueToUserInteraction()
        viewModel.updateCanonicalProductByAmount(amountDetails)
    }

    override fun onVariantsActivationGuideClicked(url: String?) {
        // A null guide URL is ignored, with no event sent.
        if (url != null) {
            openUrl(url)
            viewModel.sendFirebaseActivationGuideClickedEvent()
        }
    }

    override fun onESimVariantSelected(eSimDetails: ESimDetails, parameterCode: String) {
        disableSponsoredOfferForCanonicalDueToUserInteraction()
        viewModel.updateESimProductBySelectedVariant(eSimDetails, parameterCode)
    }

    override fun onESimSupportedDeviceLinkClicked(url: String) {
        urlOpener.openUrlInChromeCustomTab(
            url = url,
            activity = requireActivity()
        )
    }

    override fun onVariantsRegionsClicked(listOfRegions: List<String>, selectedRegion: String?) {
        // With no current selection nothing opens. The same holds for currencies below.
        if (selectedRegion != null) {
            viewModel.sendAppCanonicalHiddenParameterButtonTapSearchlightEvent()
            openVariantContentListFragment(VariantsContentListType.REGION_LIST, listOfRegions, selectedRegion)
        }
    }

    override fun onVariantsCurrenciesClicked(listOfCurrencies: List<String>, selectedCurrency: String?) {
        if (selectedCurrency != null) {
            openVariantContentListFragment(VariantsContentListType.CURRENCY_LIST, listOfCurrencies, selectedCurrency)
        }
    }

    override fun onVariantsDescriptionShowMoreClicked() {
        viewModel.fetchProductDetailsOnlyForDescription()
    }

    override fun onVariantsShowOfferClicked() {
        // Marks the show-offers button as loading through a canonical rebuild, then fetches.
        // Non-empty canonical offers clear the loading state in their observer.
        disableSponsoredOfferForCanonicalDueToUserInteraction()
        setVisibilityOfShowMoreOffersButtonProgress(isVisible = true)
        viewModel.fetchOfferByCanonicalProduct()
    }

    /**
     * One-way: nothing in the fragment sets the flag back, so the sponsored offer stays off for
     * the rest of this instance.
     */
    private fun disableSponsoredOfferForCanonicalDueToUserInteraction() {
        isSponsoredOfferDisabledByUserInteraction = true
        initialSponsoredOfferForCanonical = null
    }

    override fun onOfferPlusChecked(isChecked: Boolean) {
        viewModel.updateOfferPlusChecked(isChecked)
    }

    override fun onPlusAdvInformationButtonClick() {
        viewModel.sendAldabexUseWebViewEvent()

        urlOpener.openUrlInChromeCustomTab(
            url = "https://www.g2a.com/plus",
            activity = requireActivity()
        )
    }

    override fun onPlusPointsInfoClicked() {
        PlusPointsInfoDialogFragment
            .newInstance()
            .show(parentFragmentManager, "PLUS_POINTS_INFO_DIALOG")
    }

    /**
     * Shows the offers dialog, then registers its callbacks again and sends the screen enter event
     * that the dialog's leave callback pairs with.
     */
    private fun showOffersDialogFragment(productOffers: ProductOffers) {
        OfferDialogFragment
            .newInstance(
                offers = productOffers,
                isOfferPlusChecked = viewModel.isOfferPlusChecked(),
                isPlusActivated = viewModel.isPlusActivated(),
                labelSelectedABTestOption = viewModel.getProductDetailsLabelSelectedABTestOption()
            )
            .show(
                parentFragmentManager,
                "OFFERS_DIALOG_TAG"
            )
        setOfferDialogFragmentListener()
        viewModel.sendTalsanoEnterScreenEvent("offers_screen")
    }

    private fun setVisibilityOfShowMoreOffersButtonProgress(isVisible: Boolean) {
        // Has an effect only in canonical mode, where it rebuilds every cell with the new progress
        // flag.
        val canonicalView = viewModel.isProductDetailsCanonicalView.value
        if (canonicalView != null) {
            updateCanonicalView(
                currentVariant = canonicalView,
                requestedCurrency = null,
                isProgressBarVisible = isVisible
            )
        }
    }

    private fun closeOffersDialog() {
        val offerDialogFragment = OfferDialogFragment.getDialog(parentFragmentManager)
        // dismissAllowingStateLoss lets this run even after the state has been saved, for example
        // when the result arrives in the background.
        offerDialogFragment?.dismissAllowingStateLoss()
    }

    private fun setProhibitedForMobile(isProhibited: Boolean) {
        binding.apply {
            fragmentProductDetailsAppBarLayout.visibility =
                if (!isProhibited) View.VISIBLE else View.GONE
            fragmentProductDetailsProhibitedContainer.visibility =
                if (isProhibited) View.VISIBLE else View.GONE
        }
    }

    private fun setBackground(productDetails: ProductDetails) {
        // Uses the thumbnail of the first gallery item of type 1. When there is none, the
        // placeholder is loaded blurred.
        val headerImage = productDetails.galleryItems.find { it.type == 1 }?.thumbnail
        // Sizes the background to 70% of the root's measured height, for example 2000 px gives
        // 1400 px. Before the first layout, the measured size is 0.
        val height = binding.root.measuredHeight * 0.7
        binding.fragmentProductDetailsBackgroundFrameLayout.layoutParams =
            FrameLayout.LayoutParams(
                binding.root.measuredWidth,
                height.toInt()
            )
        binding.fragmentProductDetailsHeaderBackgroundImageView.loadImage(
            binding.root.context,
            headerImage,
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_placeholder_s
            ),
            true,
            blur = true
        )
    }

    private fun setToolbarText(name: String?) {
        binding.fragmentProductDetailsToolbarNameText.text = name
    }

    private fun setUpShareIcon(urlPath: String?) {
        binding.fragmentProductDetailsToolbarShareImageView.also {
            // The share button appears only after product details load. Each emission replaces the
            // click listener with the new path.
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                shareProduct(urlPath)
            }
        }
    }

    private fun setProhibitedBackArrowCLickAction() {
        binding
            .fragmentProductDetailsProhibitedBackArrow
            .setOnClickListenerThrottled {
                findNavController().popBackStack()
            }
    }

    private fun showPlatformInfoDialog(variantDetails: VariantDetails) {
        PlatformInfoDialogFragment
            .newInstance(variantDetails as? PlatformVariantDetails)
            .show(parentFragmentManager, "PLATFORM_INFO_DIALOG")
    }

    private fun showNonInstantInfoDialog() {
        NonInstantInfoDialog.newInstance().show(parentFragmentManager, "NON_INSTANT_INFO_DIALOG")
    }

    private fun showTypeInfoDialog(productType: String) {
        TypeInfoDialogFragment
            .newInstance(productType)
            .show(parentFragmentManager, "TYPE_INFO_DIALOG")
    }

    private fun setBadgesInTitle(productDetails: ProductDetails) {
        binding.apply {
            // A pre-order with a release date shows the date row and limits the title to one line.
            // Otherwise the row is hidden and the title gets two lines.
            val titleSetAsPreOrder =
                if (productDetails.attributes?.preorder == true &&
                    productDetails.attributes?.releaseData != null
                ) {
                    dlcPreOrderTitle.visibility = View.VISIBLE
                    dlcPreOrderValue.visibility = View.VISIBLE
                    dlcPreOrderValue.text = productDetails.attributes?.releaseData
                    setMaxLinesInTitle(maxLinesInTitle = 1, isDlcSection = false)
                    true
                } else {
                    false
                }

            if (!titleSetAsPreOrder) {
                dlcPreOrderTitle.visibility = View.GONE
                dlcPreOrderValue.visibility = View.GONE
                setMaxLinesInTitle(maxLinesInTitle = 2, isDlcSection = false)
            }

            // A DLC gives one line. When it is not a DLC, the request for two lines is ignored
            // while the pre-order row is visible. Traced: a pre-order that is not a DLC stays at 1
            // line, and a DLC that is not a pre-order goes to 2 lines and then 1.
            if (productDetails.productType?.name == "DLC") {
                dlcBadge.visibility = View.VISIBLE
                setMaxLinesInTitle(maxLinesInTitle = 1, isDlcSection = true)
            } else {
                dlcBadge.visibility = View.GONE
                setMaxLinesInTitle(maxLinesInTitle = 2, isDlcSection = true)
            }
        }
    }

    private fun setMaxLinesInTitle(
        maxLinesInTitle: Int,
        isDlcSection: Boolean
    ) {
        binding.apply {
            // Nothing is changed when the title already has the requested line count, which avoids
            // needless invalidation.
            if (fragmentProductDetailsToolbarNameText.maxLines != maxLinesInTitle) {
                if (isDlcSection && dlcPreOrderValue.isVisible) {
                    // do nothing, because for DLC's view is set to 1 line by preorder section
                } else {
                    fragmentProductDetailsToolbarNameText.maxLines = maxLinesInTitle
                    fragmentProductDetailsToolbarNameText.invalidate()
                }
            }
        }
    }

    override fun onNonInstantDeliveryInformationIconClick() {
        showNonInstantInfoDialog()
    }

    override fun onDescriptionShowMoreButtonClicked(description: String) {
        showDescriptionDialogFragment(description)
    }

    companion object
}
