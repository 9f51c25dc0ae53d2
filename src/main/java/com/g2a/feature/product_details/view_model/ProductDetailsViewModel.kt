/*
 * Holds the state of a product page and drives how it loads. fetchProductDetails loads the
 * product, and its success handler stores it, then requests canonical variants, offers, country
 * validity and, for logged-in users, plus points. The canonical response decides whether the page
 * shows a gift card or eSIM variant in _isProductDetailsCanonicalView. While a variant is shown,
 * the country check, wishlist changes and the description load use its id in place of the catalog
 * id, and gift card responses also trigger the bundle request. Every Rx request goes into one
 * CompositeSubscription, subscribes on the injected io scheduler and is observed on the
 * main-thread scheduler, so handlers write LiveData values directly. User actions (cart, wishlist,
 * plus switch, canonical parameter picks) call the managers and use cases and then report to the
 * analytics providers, many of them in viewModelScope coroutines on Dispatchers.IO.
 */
package com.g2a.feature.product_details.view_model

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallatia.gigastore_sdk.resources.session.GigastoreSession
import com.g2a.commons.firebase.models.ActivationGuideClickedParams
import com.g2a.commons.firebase.models.AddToCartParams
import com.g2a.commons.firebase.models.PlusSwitchUsedParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.firebase.models.SellerProfileClickedParams
import com.g2a.commons.firebase.models.TagsClickedParams
import com.g2a.commons.firebase.models.ViewItemParams
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.model.Price
import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsOffer
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.BundleClickLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.VariantParameterPayload
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.commons.utils.IxleraProductsModelsExtension
import com.g2a.domain.manager.ICanonicalManager
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.manager.IWishlistBadgeManager
import com.g2a.domain.provider.IAppPushProvider
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.useCase.ProductDetailsUseCase
import com.g2a.domain.useCase.ProductLastSearchUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.product_details.adapter.main.AmountDetails
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.adapter.main.ContentDetails
import com.g2a.feature.product_details.adapter.main.ContentItems
import com.g2a.feature.product_details.adapter.main.ESimDetails
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalCommonHelper
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper
import com.g2a.feature.product_details.utils.ProductDetailsESimCanonicalHelper
import com.g2a.feature.product_details.utils.ProductDetailsHelper
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.offers_feature.utils.OfferHelper
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import unnamed.CanonicalProducts

/**
 * The two named schedulers set the threading for every Rx request below. Work subscribes on "io"
 * and results arrive on "mainThread", which is why success handlers may assign LiveData.value
 * instead of calling postValue.
 */
class ProductDetailsViewModel @Inject constructor(
    private val productDetailsUseCase: ProductDetailsUseCase,
    private val userCountryProvider: IUserCountryProvider,
    private val currencyManager: ICurrencyManager,
    private val cartManager: ICartManager,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val productLastSearchUseCase: ProductLastSearchUseCase,
    private val wishlistUseCase: WishlistUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val trackingManager: ITrackingManager,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val remoteConfig: G2ARemoteConfig,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val canonicalManager: ICanonicalManager,
    private val wishlistBadgeManager: IWishlistBadgeManager,
    private val vatMossManager: IVatMossManager,
    private val userManager: IUserManager,
    private val gson: Gson,
    private val discountCodeProvider: IDiscountCodeProvider,
    private val appPushProvider: IAppPushProvider,
    private var exceptionLogger: IExceptionLogger,
    private val preferencesStorage: IPreferencesStorage,
    private val agreementsProvider: AgreementsHolder,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    // Holds the loaded product. Many analytics senders and type checks read it, and they do
    // nothing or fall back while it is still null.
    private val _productDetails = MutableLiveData<ProductDetails>(null)
    private val _catalogId = MutableLiveData<String>(null)
    private val _countryValid = MutableLiveData<CountryValid>(null)
    private val _plusPoints = MutableLiveData<ProductPlusPoints>(null)
    // Set only by offer requests made for the page itself. Offers fetched for a canonical variant
    // go to showOffersFragmentFromCanonical instead.
    private val _offers = MutableLiveData<ProductOffers>()
    private val _bundles = MutableLiveData<List<HorizonBundleItem>>()
    private val _isProductInWishlist = MutableLiveData<Boolean>()
    private val _lastSeenProducts = MutableLiveData<List<ProductDetails>>()
    private val productAddedToCart = SingleLiveEvent<Void?>()
    private val cartError = SingleLiveEvent<Throwable>()
    // Starts false. addItemToCart combines it with the cached active-plus state to decide
    // isPlusSelected.
    private val _isOfferPlusChecked = MutableLiveData(false)
    private val hideSplashScreen = SingleLiveEvent<Void?>()
    private val isCanonicalProduct = SingleLiveEvent<Boolean>()
    private val _sponsoredCompanyName = MutableLiveData<String>()
    // Set through setSponsoredOfferId. onFetchOffersSuccess uses it to find the sponsored auction
    // when the offers response carries none.
    private val _sponsoredOfferId = MutableLiveData<String?>()
    private val _sponsoredOffer = MutableLiveData<ProductOfferAuction>()

    val lastSeenProducts: LiveData<List<ProductDetails>>
        get() = _lastSeenProducts

    val isProductInWishlist: LiveData<Boolean>
        get() = _isProductInWishlist
    // Whole canonical response for the current product, or null after a failed fetch.
    // Parameter-tap events and variant matching read it.
    private val _canonicalVariants = MutableLiveData<CanonicalProducts?>()

    private val _isProhibitedForMobile = SingleLiveEvent<Boolean>()
    val isProhibitedForMobile: SingleLiveEvent<Boolean> = _isProhibitedForMobile

    // The current canonical variant while the page is shown in canonical view, null otherwise.
    // fetchCountryValid, the wishlist methods and the description fetch use its variantId in place
    // of the catalog id while it is set.
    private val _isProductDetailsCanonicalView = SingleLiveEvent<CanonicalProducts.Variant?>()
    val isProductDetailsCanonicalView: SingleLiveEvent<CanonicalProducts.Variant?> = _isProductDetailsCanonicalView

    private val showOffersFragmentFromCanonical = SingleLiveEvent<ProductOffers>()
    private val showExpandedDescription = SingleLiveEvent<String>()

    // Owns every Rx request of this class. clear() unsubscribes them but leaves the container
    // usable, so later fetches can still be added.
    private val subscription = CompositeSubscription()
    private val errorToast = SingleLiveEvent<Throwable>()
    // True while an add-to-wishlist request is in flight. doOnTerminate resets it after both
    // success and error.
    private val addToWishlistStarted = MutableLiveData(false)
    private val showAppPushReminderDialog = SingleLiveEvent<Boolean>()
    // For each bundle cell, keyed by internalCellId, the bundle ids already reported as displayed.
    // Each id is sent once until clearBundlesHelpers empties the map.
    private val bundleDisplayedIds: MutableMap<Long, MutableSet<String>> = mutableMapOf()
    // Last scroll position per bundle cell id. It is kept for as long as this view model lives,
    // and nothing here clears it.
    private val bundleScrollPositions: MutableMap<Long, Int> = mutableMapOf()

    // Gates bundle display events. It is false at start and after onScreenChanged, and true only
    // after clearBundlesHelpers.
    private var bundleComponentScreenActive = false

    // Set by setSponsoredOfferId and cleared by consumeSponsoredOfferForFirstCanonicalView when it
    // hands out the offer. The offer is therefore returned at most once per id set.
    private var isSponsoredOfferAvailableForFirstCanonicalView: Boolean = false

    fun getProductDetails(): LiveData<ProductDetails> {
        return _productDetails
    }

    // Loads the history written by saveProductDetailsInDataBase. Failures are only logged, so
    // lastSeenProducts keeps its earlier value.
    fun fetchLastSeenProducts() {
        subscription.add(
            productLastSearchUseCase.getLastSearchedProducts()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { onLastSeenProductsSuccessFetched(it) },
                    { onLastSeenProductsFailureFetched(it) }
                )
        )
    }

    // Reads the wishlist ids synchronously and compares them as text: catalogId 123 matches a
    // stored productId "123". The result is posted, so observers receive it on the main thread.
    fun isProductInWishlist(catalogId: Long) {
        val wishlistProductsIds = wishlistUseCase.getWishlistProductsIds()
        _isProductInWishlist.postValue(wishlistProductsIds.any { product ->
            catalogId.toString() == product.productId
        })
    }

    // Reads the product already stored in _productDetails, so it must run after that value is set.
    // A missing product or flag counts as not prohibited.
    private fun checkIsProductProhibitedForMobile() {
        _isProhibitedForMobile.value = getProductDetails().value?.isProductProhibitedForMobile
            ?: false
    }

    private fun onAddBundleToCartFailure(throwable: Throwable) {
        cartError.postValue(throwable)
    }


    private fun onAddBundleToCartSuccess() {
        productAddedToCart.call()
    }

    private fun onAddItemToCartFailure(throwable: Throwable) {
        cartError.postValue(throwable)
    }


    private fun onAddItemToCartSuccess(cart: Cart) {
        productAddedToCart.call()
    }

    // Resets the canonical flag and variants so getIsCanonicalProducts returns false. Bundles are
    // not requested on this path.
    private fun onCanonicalFetchError(throwable: Throwable) {
        isCanonicalProduct.value = false
        _canonicalVariants.value = null

        Timber.d("Error while get canonical products: $throwable")
    }

    // Handles the gift card canonical response. The flag is set first because
    // getIsCanonicalProducts reads it. The view variant is set only when canonical products are
    // on, every variant type is allowed and the current variant passes isGiftCardViewCanBeShow;
    // otherwise it is cleared. Example: variants [A (current), B], both types listed and A
    // showable, puts A in the canonical view.
    internal fun onCanonicalFetchSuccess(data: CanonicalProducts?) {
        isCanonicalProduct.value = data?.variants?.isNotEmpty() ?: false

        _canonicalVariants.value = data

        if (getIsCanonicalProducts()) {
            // the canonical view is used only when every variant has a gift card view type
            if (data?.variants != null && data.variants!!.all {
                    getCanonicalGiftCardsViewTypeEnableFromFirebase().contains(it?.productTypeName)
                }) {

                // Only the variant flagged isCurrent is checked and shown. If none is flagged,
                // find returns null and the view is cleared.
                if (data.variants?.find { it?.isCurrent == true }
                        ?.let { with(ProductDetailsCanonicalHelper) { it.isGiftCardViewCanBeShow() } } == true) {
                    _isProductDetailsCanonicalView.value =
                        data.variants?.find { it?.isCurrent == true }

                    // Sent after the view variant is set. The event reads _canonicalVariants,
                    // which was assigned above.
                    sendAppCanonicalParametersViewedSearchlightEvent()

                    // Repeats the country check with the last requested code, because
                    // fetchCountryValid now resolves the product id to the new variant. It is
                    // skipped when no country check has succeeded yet.
                    _countryValid.value?.requestedCountryCode?.let { fetchCountryValid(it) }

                } else {
                    _isProductDetailsCanonicalView.value = null
                }
            } else {
                _isProductDetailsCanonicalView.value = null
            }
        } else {
            _isProductDetailsCanonicalView.value = null
        }

        // fetchBundles is called only from here. Bundles therefore load after a gift card
        // canonical response, in the current user currency, whichever branch of this handler ran.
        getProductDetails().value?.let { fetchBundles(it, getUserCurrency()) }
    }

    // Failures leave _countryValid at its previous value, and nothing is shown to the user.
    private fun onCountryCheckedFailureFetched(throwable: Throwable) {
    }

    // Stores the requested code on the result so onCanonicalFetchSuccess can repeat the check for
    // a new variant with the same code.
    private fun onCountryCheckedSuccessFetched(data: CountryValid, requestedCountryCode: String) {
        data.apply {
            this.requestedCountryCode = requestedCountryCode
        }

        _countryValid.postValue(data)
    }

    // Same reset as the gift card error path: getIsCanonicalProducts becomes false.
    private fun onESimCanonicalFetchError(throwable: Throwable) {
        isCanonicalProduct.value = false
        _canonicalVariants.value = null

        Timber.d("Error while get canonical esim products: $throwable")
    }

    // eSIM counterpart of onCanonicalFetchSuccess. The current variant is shown whenever every
    // variant type is allowed, with no per-variant showability check. This handler neither repeats
    // the country check nor requests bundles.
    internal fun onESimCanonicalFetchSuccess(data: CanonicalProducts?) {
        isCanonicalProduct.value = data?.variants?.isNotEmpty() ?: false

        _canonicalVariants.value = data

        if (getIsCanonicalProducts()) {
            // the canonical view is used only when every variant is an eSIM product type
            if (data?.variants != null && data.variants!!.all {
                    getESimProductTypeEnableFromFirebase().contains(it?.productTypeName)
                }) {
                _isProductDetailsCanonicalView.value =
                    data.variants?.find { it?.isCurrent == true }

                sendAppCanonicalParametersViewedESimSearchlightEvent()
            } else {
                _isProductDetailsCanonicalView.value = null
            }
        } else {
            _isProductDetailsCanonicalView.value = null
        }
    }

    // Bundle errors are only logged, and _bundles keeps any earlier list.
    private fun onFetchBundlesFailure(throwable: Throwable) {
        Timber.d("Error while get bundles: $throwable")
    }

    private fun onFetchBundlesSuccess(data: List<HorizonBundleItem>) {
        _bundles.postValue(data)
    }

    // Offer errors are logged and surfaced through errorToast, for both page and canonical-variant
    // requests.
    private fun onFetchOffersFailure(throwable: Throwable) {
        Timber.d("Error while get offers: $throwable")
        errorToast.postValue(throwable)
    }

    // Canonical requests only hand the offers to showOffersFragmentFromCanonical. Page requests
    // resolve the sponsored offer, store the offers and then send the product-viewed events.
    private fun onFetchOffersSuccess(productOffers: ProductOffers, isFromCanonical: Boolean) {
        if (isFromCanonical) {
            showOffersFragmentFromCanonical.value = productOffers
        } else {
            // The response's own sponsoredOffer wins. Otherwise a non-empty stored sponsored id is
            // matched against each auction's id or offerId. Example: sponsoredOffer null, stored
            // id "s1", auctions with offerId "s0" and "s1" picks the second. With no match the
            // result is null, and setSponsoredOffer clears any earlier offer.
            val sponsoredOffer = productOffers.sponsoredOffer
                ?: getSponsoredOfferId()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { sponsoredOfferId ->
                        productOffers.auctions?.find {
                            it.id == sponsoredOfferId || it.offerId == sponsoredOfferId
                        }
                    }

            setSponsoredOffer(sponsoredOffer)

            // Must be set before the events below, because sendIxleraProductPageOpenedEvent reads
            // _offers.value rather than its argument.
            _offers.value = productOffers

            _productDetails.value?.let {
                sendIxleraProductPageOpenedEvent(it)
                sendSearchlightProductViewedEvent(it, productOffers)
                sendAppsFlyerProductViewedEvent(it, productOffers)
            }
        }
    }

    private fun onLastSeenProductsFailureFetched(throwable: Throwable) {
        Timber.d("LastSeenProducts -> Error while get last seen products: $throwable")

    }

    // Uses postValue, so it can be called from any thread.
    internal fun onLastSeenProductsSuccessFetched(data: List<ProductDetails>) {
        _lastSeenProducts.postValue(data)
    }

    private fun onPlusPointsFailureFetched(throwable: Throwable) {
        Timber.d("Error while get plus points: $throwable")

    }

    // Uses .value, relying on delivery on the main-thread scheduler.
    private fun onPlusPointsSuccessFetched(plusData: ProductPlusPoints) {
        _plusPoints.value = plusData
    }

    // currencyFromDeepLink arrives already resolved by fetchProductDetails: it is the deep-link
    // currency or, when that is null or empty, the user currency.
    private fun onProductDetailsSuccessFetched(
        productData: ProductDetails,
        offerIdFromDeepLink: String?,
        currencyFromDeepLink: String?,
        sponsoredOfferId: String?,
    ) {
        // These events run before _productDetails is replaced. The Ixlera event is sent once
        // this product's offers have arrived.
        sendFirebaseViewItemEvent(productData)
        saveProductDetailsInDataBase(productData)

        // Set before the requests below. fetchCanonicalProducts picks its branch from this
        // product's type, and checkIsProductProhibitedForMobile and fetchCountryValid read it.
        _productDetails.value = productData

        fetchCanonicalProducts(productData.catalogId.toString())

        fetchOffers(
            catalogId = productData.catalogId,
            offerId = productData.offerId,
            offerIdFromDeepLink = offerIdFromDeepLink,
            currency = currencyFromDeepLink,
            sponsoredOfferId = sponsoredOfferId,
        )

        // With no known country, an empty code is sent.
        fetchCountryValid(getUserCountryCode().orEmpty())
        checkIsProductProhibitedForMobile()

        // Plus points need a logged-in user. fetchCanonicalProducts applies the same check and may
        // request them again.
        if (userManager.isLoggedIn()) {
            fetchPlusPoints(productData.catalogId)
        }
    }


    private fun saveProductDetailsInDataBase(productData: ProductDetails) {
        productLastSearchUseCase.saveLastSearchedProduct(productData)
    }

    // Reads _canonicalVariants when the coroutine runs on Dispatchers.IO, not when this method is
    // called.
    private fun sendAppCanonicalParameterESimNameTapSearchlightEvent(it: ESimDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            ProductDetailsESimCanonicalHelper.sendCanonicalParameterNameTapViaESimEvent(
                searchlightEventsProvider,
                _canonicalVariants.value,
                it
            )
        }
    }

    private fun sendAppCanonicalParameterNameTapSearchlightEvent(it: AmountDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            ProductDetailsCanonicalHelper.sendCanonicalParameterNameTapViaGiftCardEvent(
                searchlightEventsProvider,
                _canonicalVariants.value,
                it
            )
        }
    }

    // Maps true to ENABLED and false to DISABLED. The location is always NOTIFICATION_BOOST.
    private fun sendAppPushStatusChangedEvent(isInAppPushEnabledStatus: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppPushStatusChangedEvent(
                "productPage",
                appPushStatus = when (isInAppPushEnabledStatus) {
                    true -> AppPushStatus.ENABLED
                    false -> AppPushStatus.DISABLED
                },
                appPushStatusChangedLocation = AppPushStatusChangedLocation.NOTIFICATION_BOOST,
            )
        }
    }

    // Only bundles present in the last loaded _bundles list are reported. An unknown id sends
    // nothing.
    private fun sendAppsFlyerAddToCartBundleEvent(bundleId: String) {
        _bundles.value?.find { bundleItem ->
            bundleItem.id == bundleId
        }?.let {
            appsFlyerEventProvider.sendAddToCartBundleUniboxEvent(it)
        }
    }

    // Nothing is sent while no product is loaded.
    private fun sendAppsFlyerAddToCartSingleProductEvent(offer: ProductOfferAuctionLabeled) {
        _productDetails.value?.let { productDetails ->
            appsFlyerEventProvider.sendAddToCartSingleProductEvent(
                productDetails = productDetails,
                offer = offer,
            )
        }
    }

    private fun sendAppsFlyerProductViewedEvent(
        productDetails: ProductDetails,
        productOffers: ProductOffers
    ) {
        appsFlyerEventProvider.sendProductViewedEvent(productDetails, productOffers)
    }

    // The unnamed positional arguments are passed as shown. Value and unit come from the current
    // welcome discount.
    private fun sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
        value: String?,
        unit: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "productPage", null, null, "welcomeDiscount", null, null, "welcome-discount", null, null,
                componentDetailsName = "welcomeDiscount",
                componentDetailsVersion = ComponentVersion.FLOATING_BUTTON,
                discountValue = value,
                discountUnit = unit,
            )
        }
    }

    // Maps the switch state to the text "On" or "Off". updateOfferPlusChecked passes "Offers
    // screen" as the section.
    private fun sendFirebasePlusSwitchUsedEvent(status: Boolean, activity: String) {
        firebaseEventsProvider.plusSwitchUsed(
            PlusSwitchUsedParams(
                status = if (status) "On" else "Off",
                section = activity
            )
        )
    }

    // Uses the product's own price, not an offer price. convertedPrice is narrowed to Float.
    private fun sendFirebaseViewItemEvent(productData: ProductDetails) {
        firebaseEventsProvider.viewItem(
            ViewItemParams(
                currency = productData.price.currency,
                items = OfferHelper.createFirebaseItemsParams(productData, null),
                value = productData.price.convertedPrice.toFloat(),
            )
        )
    }

    private fun sendAldabexAddToCartClickedEvent() {
        aldabexEventsProvider.sendAddToCartAldabexEvent()
    }

    private fun sendSearchlightAddToCartClickedEvent(
        productOfferAuctionLabeled: ProductOfferAuctionLabeled,
        bundleId: String?,
        sourceScreen: String,
        screenName: String,
        appSection: String?,
        variants: List<VariantParameterPayload>?,
    ) {
        // Before sending, the current wishlist flag is copied onto the stored product object so
        // the event reports it. If the flag was never set, the product keeps its own value.
        // Nothing is sent when no product is loaded.
        viewModelScope.launch(Dispatchers.IO) {
            _productDetails.value?.let { product ->
                _isProductInWishlist.value?.let {
                    product.isProductInWishlist = it
                }

                searchlightEventsProvider.sendAddToCartClickedEvent(
                    screenName,
                    product,
                    productOfferAuctionLabeled,
                    bundleId,
                    sourceScreen,
                    appSection,
                    variants,
                )
            }
        }
    }

    private fun sendSearchlightAppComponentTapEvent(
        componentName: String,
        productDetails: ProductDetails?
    ) {
        // The component id argument is the page product's catalog id as text, while the payload
        // describes the productDetails argument. Both callers pass _productDetails.value.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                "productPage", null, null, componentName, null,
                _productDetails.value?.catalogId.toString(), null, null, null,
                productPayloadList = listOf(
                    ProductPayload(
                        productId = productDetails?.catalogId?.toString(),
                        offerId = productDetails?.offerId,
                        productName = productDetails?.name,
                        variantParameters = emptyList()
                    )
                )
            )
        }
    }

    // Writes the wishlist flag into the passed product before the coroutine starts, so the event
    // carries the value held when the offers arrived.
    private fun sendSearchlightProductViewedEvent(
        productDetails: ProductDetails,
        productOffers: ProductOffers,
    ) {
        _isProductInWishlist.value?.let {
            productDetails.apply {
                isProductInWishlist = it
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendProductViewedEvent(
                screenName = "productPage",
                productDetails = productDetails,
                offers = productOffers
            )
        }
    }

    // A null list is sent as empty.
    private fun sendSearchlightWishlistProductListEvent(it: List<WishlistProductDetails>?) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendWishlistProductListEvent(
                screenName = "productPage",
                wishlistProductDetails = it.orEmpty()
            )
        }
    }

    // Builds the Ixlera model from the product and the stored offers. When the extension returns
    // null, no event is sent.
    private fun sendIxleraProductPageOpenedEvent(product: ProductDetails) {
        IxleraProductsModelsExtension.product(product, _offers.value)?.let {
            ixleraPurchaseTracker.productViewed(it)
        }
    }

    // Called only after a successful delete, with the products list the response returned.
    private fun sendIxleraRemoveFromWishlistEvent(wishlistProductDetails: List<WishlistProductDetails>) {
        _productDetails.value?.let {
            // Overwrites the report's retail price with the lowest offer prices in the user's
            // currency before the Ixlera model is built. This step is skipped when the product
            // has no report.
            it.report?.retailPrice = Price(
                basePrice = ProductDetailsHelper.getLowestBasePriceFromOffers(_offers.value),
                convertedPrice = ProductDetailsHelper.getLowestPriceFromOffers(_offers.value),
                currency = getUserCurrency()
            )

            IxleraProductsModelsExtension.product(it, null)?.let { product ->
                ixleraPurchaseTracker.removeFromWishlist(product, wishlistProductDetails)
            }
        }
    }

    private fun getCanonicalGiftCardsViewTypeEnableFromFirebase(): List<String> {
        return remoteConfig.getCanonicalGiftCardsViewTypeEnable()
    }

    // Gift card support is decided by getCanonicalProductTypesEnable. The separate view-type list
    // from getCanonicalGiftCardsViewTypeEnable is checked against every variant in
    // onCanonicalFetchSuccess.
    private fun getCanonicalProductsTypeEnableFromFirebase(): List<String> {
        return remoteConfig.getCanonicalProductTypesEnable()
    }

    private fun getESimProductTypeEnableFromFirebase(): List<String> {
        return remoteConfig.getCanonicalESimProductTypeList()
    }

    private fun isCanonicalProductsEnabled(): Boolean {
        return remoteConfig.isCanonicalProductsEnabled()
    }

    // Requests bundles for the catalog id in the given currency. Results replace _bundles through
    // postValue.
    private fun fetchBundles(productDetails: ProductDetails, currency: String) {
        subscription.add(
            productDetailsUseCase.getBundlesForProduct(productDetails.catalogId, currency)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { onFetchBundlesSuccess(it) },
                    { onFetchBundlesFailure(it) }
                )
        )
    }

    // Requests plus points again for logged-in users when productId parses as a number, then picks
    // one canonical source. The eSIM check runs before the gift card check, so a type listed in
    // both takes the eSIM path. Unsupported types get no request, and the canonical view is
    // cleared at once. productId may be a variant id when called from the update methods.
    private fun fetchCanonicalProducts(productId: String, variantId: Int? = null) {
        if (userManager.isLoggedIn()) {
            productId.toLongOrNull()?.let(::fetchPlusPoints)
        }

        when {
            checkIsESimSupportedType() -> subscription.add(
                canonicalManager.getESimCanonical(productId, variantId)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .doOnTerminate { productId.toLongOrNull()?.let { isProductInWishlist(it) } }
                    .subscribe(
                        ::onESimCanonicalFetchSuccess,
                        ::onESimCanonicalFetchError
                    )
            )

            checkIsCanonicalGiftCardSupportedType() -> subscription.add(
                canonicalManager.getCanonical(productId, variantId)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .doOnTerminate { productId.toLongOrNull()?.let { isProductInWishlist(it) } }
                    .subscribe(
                        ::onCanonicalFetchSuccess,
                        ::onCanonicalFetchError
                    )
            )

            else -> {
                Timber.d("Canonical products are not supported for this product type")

                _isProductDetailsCanonicalView.value = null
            }
        }
    }

    // No request is made without a catalog id. Example: offerIdFromDeepLink "" with offerId "o1"
    // sends "o1"; "d9" with "o1" sends "d9". A null currency is sent as an empty string.
    private fun fetchOffers(
        catalogId: Long?,
        offerId: String?,
        offerIdFromDeepLink: String?,
        currency: String?,
        isFromCanonical: Boolean = false,
        sponsoredOfferId: String? = null,
    ) {
        if (catalogId == null) return

        subscription.add(
            productDetailsUseCase.getOffers(
                productId = catalogId,
                offerId = offerIdFromDeepLink
                    ?.takeIf { it.isNotEmpty() }
                    ?: offerId,
                userCurrency = currency.orEmpty(),
                sponsoredOfferId = sponsoredOfferId,
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { onFetchOffersSuccess(it, isFromCanonical) },
                    { onFetchOffersFailure(it) }
                )
        )
    }

    // Results set _plusPoints; errors are only logged.
    private fun fetchPlusPoints(productId: Long) {
        subscription.add(
            productDetailsUseCase.getPlusPointsForProduct(productId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { onPlusPointsSuccessFetched(it) },
                    { onPlusPointsFailureFetched(it) }
                )
        )
    }

    // Acts only while a canonical variant is shown. It reloads that variant's product just to post
    // its description. variantId must parse as a Long, since toLong is used.
    fun fetchProductDetailsOnlyForDescription() {
        _isProductDetailsCanonicalView.value?.variantId?.let {
            subscription.add(
                productDetailsUseCase.getProductDetails(it.toLong())
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(
                        {
                            showExpandedDescription.postValue(it.description)
                        },
                        {
                            Timber.d("Cannot fetch product details for description")
                        }
                    )
            )
        }
    }

    // The Searchlight click event is sent before the add request, and only when both id and
    // basePrice are present. The cart request needs only the id. A bundle without an id is ignored
    // entirely.
    fun addBundleToCart(
        bundle: HorizonBundleItem,
        sourceScreen: String,
    ) {
        bundle.id?.let { bundleId ->
            bundle.basePrice?.let { basePrice ->
                sendSearchlightBundleAddToCartClickedEvent(
                    sourceScreen,
                    bundle.items,
                    bundleId,
                    basePrice,
                    bundle.source.orEmpty()
                )
            }
        }

        bundle.id?.let { bundleId ->
            subscription.add(
                cartManager.addBundle(bundle, null)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(
                        { cart ->
                            onAddBundleToCartSuccess()
                            // The AppsFlyer and Ixlera events follow only a successful add;
                            // failures go to cartError.
                            sendAppsFlyerAddToCartBundleEvent(bundleId)
                            sendIxleraBundleAddToCartClickedEvent(bundle)
                        },
                        { onAddBundleToCartFailure(it) }
                    )
            )
        }
    }

    // isPlusSelected is true when the plus switch is on or the cached subscription state is
    // active. Example: switch off but active plus gives true. All analytics calls run only after a
    // successful add.
    fun addItemToCart(
        productOfferAuctionLabeled: ProductOfferAuctionLabeled,
        productId: Long,
        sourceScreen: String,
        screenName: String,
        appSection: String?,
    ) {
        subscription.add(
            cartManager.addItem(
                offer = ProductDetailsOffer(
                    productId = productId,
                    productOfferAuctionLabeled = productOfferAuctionLabeled,
                    isPlusSelected = isOfferPlusChecked() || isPlusActivated()
                ),
                source = null
            ).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { cart ->
                        onAddItemToCartSuccess(cart)
                        sendAldabexAddToCartClickedEvent()
                        sendSearchlightAddToCartClickedEvent(
                            productOfferAuctionLabeled,
                            null,
                            sourceScreen,
                            screenName,
                            appSection,
                            variants = VariantHelper.prepareVariantParameterList(
                                getCanonicalVariants().value?.variants
                            ),
                        )
                        sendAppsFlyerAddToCartSingleProductEvent(productOfferAuctionLabeled)
                    },
                    { onAddItemToCartFailure(it) }
                )
        )
    }

    // The reminder dialog is shown when system notifications are off and the provider allows it,
    // and the shown counter is bumped first. This happens even when no product is loaded, while
    // the wishlist request needs one.
    fun addProductToWishlist(context: Context) {
        val isNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        if (!isNotificationsEnabled && appPushProvider.shouldShowWishlistAppPushDialog()) {
            appPushProvider.updateUserWishlistPushDialogShownCounter()
            showAppPushReminderDialog.postValue(true)
        }

        _productDetails.value?.let { product ->
            addToWishlistStarted.postValue(true)
            subscription.add(
                wishlistUseCase.addProductsToWishlist(
                    if (isProductDetailsCanonicalView.value != null) {
                        isProductDetailsCanonicalView.value?.variantId.toString()
                    } else {
                        product.catalogId.toString()
                    },
                    "productPage",
                    searchlightEventsProvider.screenViewId,
                    null
                )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .doOnTerminate {
                        addToWishlistStarted.postValue(false)
                        isProductInWishlist(
                            isProductDetailsCanonicalView.value?.variantId?.toLongOrNull()
                                ?: product.catalogId
                        )
                    }
                    .subscribe(
                        {
                            isProductInWishlist(
                                isProductDetailsCanonicalView.value?.variantId?.toLongOrNull()
                                    ?: product.catalogId
                            )
                            // Searchlight events are sent only when the response carries a
                            // products list.
                            it.products?.let {
                                sendSearchlightWishlistProductListEvent(it)
                                sendSearchlightAppComponentTapEvent("Like", _productDetails.value)
                            }
                        },
                        { errorToast.postValue(it) }
                    )
            )
        }
    }

    // False while no product is loaded, because the type name is then null.
    fun checkIsCanonicalGiftCardSupportedType(): Boolean {
        return getCanonicalProductsTypeEnableFromFirebase().contains(getProductDetails().value?.productType?.name)
    }

    fun checkIsESimSupportedType(): Boolean {
        return getESimProductTypeEnableFromFirebase().contains(getProductDetails().value?.productType?.name)
    }

    // Acts only on a change from the stored agreement. Push and tracking consents are set to the
    // same value, and the status event follows.
    fun checkNotificationStatus(enabled: Boolean) {
        if (enabled != agreementsProvider.pushNotificationsEnabled) {
            agreementsProvider.pushNotificationsChanged(enabled)
            agreementsProvider.appTrackingChanged(enabled)
            sendAppPushStatusChangedEvent(enabled)
        }
    }

    // Forgets which bundles were reported and opens the gate, so the next display of each bundle
    // is reported again.
    fun clearBundlesHelpers() {
        bundleDisplayedIds.clear()
        bundleComponentScreenActive = true
    }

    // Cancels every pending request, including cart and wishlist calls. The container stays usable
    // afterwards.
    fun clearSubscription() {
        subscription.clear()
    }

    // Returns the sponsored offer once per setSponsoredOfferId call. If the offer is not resolved
    // yet, null is returned and the flag is kept, so a later call can still get it.
    fun consumeSponsoredOfferForFirstCanonicalView(): ProductOfferAuction? =
        if (isSponsoredOfferAvailableForFirstCanonicalView && getSponsoredOfferId() != null && getSponsoredOffer() != null) {
            getSponsoredOffer().also { isSponsoredOfferAvailableForFirstCanonicalView = false }
        } else {
            null
        }

    fun deleteProductFromWishlist() {
        // Removal uses the shown canonical variant id when there is one, otherwise the page
        // catalog id.
        _productDetails.value?.let { product ->
            val catalogId = isProductDetailsCanonicalView.value?.variantId?.toLongOrNull()
                ?: product.catalogId
            // Deletion sets no in-flight flag, and wishlist state is refreshed only on success.
            subscription.add(
                wishlistUseCase.deleteProductsFromWishlist(
                    productsIds = listOf(catalogId.toString())
                )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe({
                        // Refreshes the id that was removed, which may be a variant id.
                        isProductInWishlist(catalogId)
                        it.products?.let {
                            sendIxleraRemoveFromWishlistEvent(it)
                            sendSearchlightWishlistProductListEvent(it)
                            sendSearchlightAppComponentTapEvent("Dislike", _productDetails.value)
                        }
                    },
                        { errorToast.postValue(it) }
                    )
            )
        }
    }

    // Checks whether the product can be used in the given country. The id sent is the shown
    // canonical variant when set, otherwise the page catalog id, both as text. The requested code
    // is attached to the result.
    fun fetchCountryValid(countryCode: String) {
        subscription.add(
            productDetailsUseCase
                .isCountryValid(
                    productId = if (_isProductDetailsCanonicalView.value != null) {
                        _isProductDetailsCanonicalView.value?.variantId.toString()
                    } else {
                        getProductDetails().value?.catalogId.toString()
                    },
                    countryCode = countryCode
                )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { onCountryCheckedSuccessFetched(it, countryCode) },
                    { onCountryCheckedFailureFetched(it) }
                )
        )
    }

    // Offers for the shown variant are fetched in the user currency with no offer id and flagged
    // as canonical, so they reach showOffersFragmentFromCanonical instead of _offers. variantId
    // must parse as a Long.
    fun fetchOfferByCanonicalProduct() {
        _isProductDetailsCanonicalView.value?.variantId?.let {
            fetchOffers(
                catalogId = it.toLong(),
                offerId = null,
                offerIdFromDeepLink = null,
                currency = getUserCurrency(),
                isFromCanonical = true,
            )
        }
    }

    // Entry point of the page load. Example: currencyFromDeepLink "" or null falls back to
    // getUserCurrency(), while "EUR" is kept. hideSplashScreen fires when the request ends either
    // way, and errors go to errorToast.
    fun fetchProductDetails(
        productId: Long,
        offerIdFromDeepLink: String?,
        currencyFromDeepLink: String?,
        sponsoredOfferId: String?,
    ) {
        val currency = currencyFromDeepLink.takeIf { !it.isNullOrEmpty() } ?: getUserCurrency()

        subscription.add(
            productDetailsUseCase.getProductDetails(productId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnTerminate { hideSplashScreen.call() }
                .subscribe(
                    { onProductDetailsSuccessFetched(it, offerIdFromDeepLink, currency, sponsoredOfferId) },
                    {
                        Timber.d("Error while get product details: $it")
                        errorToast.postValue(it)
                    }
                )
        )
    }

    fun getAddToWishlistStarted(): MutableLiveData<Boolean> {
        return addToWishlistStarted
    }

    // Only SELECTED and CHEAPEST labels map to a section; any other label gives null.
    fun getAppSectionByOffer(offer: ProductOfferAuctionLabeled): String? {
        return when (offer.label) {
            ProductOfferLabel.SELECTED -> "selectedOffer"
            ProductOfferLabel.CHEAPEST -> "cheapestOffer"
            else -> null
        }
    }

    // A null id or a cell never saved returns null.
    fun getBundleScrollPosition(internCellId: Long?): Int? {
        return internCellId?.let { bundleScrollPositions[internCellId] }
    }

    fun getBundles(): LiveData<List<HorizonBundleItem>> {
        return _bundles
    }

    fun getCachedWishlistBadgeCount(): Int {
        return wishlistBadgeManager.getCachedWishlistBadgeCount()
    }

    fun getCanonicalProduct(): CanonicalProducts? {
        return _canonicalVariants.value
    }

    fun getCanonicalVariants(): LiveData<CanonicalProducts?> {
        return _canonicalVariants
    }

    fun getCartError(): SingleLiveEvent<Throwable> {
        return cartError
    }

    fun getCountryValid(): LiveData<CountryValid> {
        return _countryValid
    }

    fun getESimLeadingParameterCode(): String {
        return remoteConfig.getCanonicalESimLeadingParameterCode()
    }

    fun getESimSupportedDeviceListUrl(): String {
        return remoteConfig.getCanonicalESimSupportedDeviceListUrl()
    }

    fun getErrorToast(): SingleLiveEvent<Throwable> {
        return errorToast
    }

    fun getHideSplashScreen(): SingleLiveEvent<Void?> {
        return hideSplashScreen
    }

    // True only when the last canonical response had variants, the remote switch is on and the
    // page product type is in either supported list.
    fun getIsCanonicalProducts(): Boolean {
        return (isCanonicalProduct.value ?: false) && isCanonicalProductsEnabled() && (checkIsCanonicalGiftCardSupportedType() || checkIsESimSupportedType())
    }

    // The GigastoreSession callback writes a local flag, which is then returned. Without
    // hasSystemFeature no check is made and false is returned, as it also is when the check
    // throws.
    fun getIsESimSupported(hasSystemFeature: Boolean): Boolean {
        return try {
            var isESimSupported = false
            if (hasSystemFeature) {
                GigastoreSession.isEsimCapable { isESimCapable ->
                    Timber.d("Gigastore -> eSIM is supported: $isESimCapable")
                    isESimSupported = isESimCapable
                }
            } else {
                Timber.d("Gigastore -> device is no compatible")
            }

            isESimSupported
        } catch (e: Exception) {
            Timber.d("Gigastore -> Error while checking if eSIM is supported: $e")
            false
        }
    }

    fun getOffers(): LiveData<ProductOffers> {
        return _offers
    }

    fun getPlusPoints(): LiveData<ProductPlusPoints> {
        return _plusPoints
    }

    fun getProductAddedToCart(): SingleLiveEvent<Void?> {
        return productAddedToCart
    }

    fun getProductDetailsLabelSelectedABTestOption(): Int {
        return remoteConfig.getProductPageSelectedLabelVariant()
    }

    fun getShowAppPushReminderDialog(): SingleLiveEvent<Boolean> {
        return showAppPushReminderDialog
    }

    fun getShowExpandedDescription(): SingleLiveEvent<String> {
        return showExpandedDescription
    }

    fun getShowOffersFragmentFromCanonical(): SingleLiveEvent<ProductOffers> {
        return showOffersFragmentFromCanonical
    }

    fun getSponsoredCompanyName(): String? = _sponsoredCompanyName.value

    fun getSponsoredDetailsUrl(): String? =
        remoteConfig.getSponsoredMoreInformationUrl()

    fun getSponsoredOffer(): ProductOfferAuction? = _sponsoredOffer.value

    fun getSponsoredOfferId(): String? = _sponsoredOfferId.value

    fun getUserCountryCode(): String? {
        return userCountryProvider.countryCode
    }

    fun getUserCurrency(): String {
        return currencyManager.currencyCode
    }

    fun isCanonicalProduct(): SingleLiveEvent<Boolean> {
        return isCanonicalProduct
    }

    fun isFirstTimeRequestNotificationPermission() = preferencesStorage.isFirstTimeRequestNotificationPermission()

    fun isOfferPlusChecked(): Boolean {
        return _isOfferPlusChecked.value ?: false
    }

    fun isPlusActivated(): Boolean {
        return plusSubscriptionProvider.hasActivePlusCached()
    }

    fun isQuickInstallEsimEnabled(): Boolean {
        return remoteConfig.isESimQuickInstallEnabled()
    }

    fun isVatMossChooseDialogRequired(): Boolean {
        return vatMossManager.isVatMossChooseDialogRequired()
    }

    fun logError(error: Throwable) {
        exceptionLogger.logException(error)
    }

    // Clears all Rx requests when the view model is destroyed. viewModelScope coroutines are
    // cancelled by the framework.
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
    }

    // Closes the gate for bundle display events until clearBundlesHelpers opens it again.
    fun onScreenChanged() {
        bundleComponentScreenActive = false
    }

    // Gson throws JsonSyntaxException when json is malformed.
    fun parseJsonToContentDetails(json: String): ContentDetails {
        return gson.fromJson(json, ContentDetails::class.java)
    }

    // A null cell id stores nothing; a new position replaces the old one.
    fun saveBundleScrollPosition(internCellId: Long?, position: Int) {
        internCellId?.let {
            bundleScrollPositions[internCellId] = position
        }
    }

    fun sendAppCanonicalHiddenParameterButtonTapSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            ProductDetailsCanonicalHelper.sendAppCanonicalHiddenParameterButtonTapSearchlightViaGiftCardEvent(
                searchlightEventsProvider,
                _canonicalVariants.value
            )
        }
    }

    // Passes the remote leading parameter code along with the variants for the eSIM event.
    fun sendAppCanonicalParametersViewedESimSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            ProductDetailsESimCanonicalHelper.sendCanonicalParametersViewedViaESimEvent(
                searchlightEventsProvider,
                _canonicalVariants.value,
                getESimLeadingParameterCode()
            )
        }
    }

    fun sendAppCanonicalParametersViewedSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            ProductDetailsCanonicalHelper.sendCanonicalParametersViewedViaGiftCardEvent(
                searchlightEventsProvider,
                _canonicalVariants.value
            )
        }
    }

    // Reports a bundle display only while the gate is open, and only the first time a bundle id
    // appears in a cell. Example: cell 7 shows bundle "b1" twice and then "b2", which sends two
    // events, for "b1" and "b2". A bundle without an id is never reported.
    fun sendComponentDisplayBundleSearchlightEvent(
        screenName: String,
        componentXIndex: Int?,
        componentYIndex: Int?,
        bundle: HorizonBundleItem,
        bundlePosition: Int,
        model: BundleCell
    ) {
        if (bundleComponentScreenActive) {
            val internalCellId = model.internalCellId
            bundle.id?.let {
                // each bundle is reported only once per cell
                val bundleIdsSet = bundleDisplayedIds.getOrPut(internalCellId) { linkedSetOf() }
                if (bundleIdsSet.add(it)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        searchlightEventsProvider.sendComponentDisplayEvent(
                            screenName, null, null, null, null, null, null, componentXIndex, componentYIndex,
                            componentDetailsName = ComponentTypes.BUNDLES.componentName,
                            componentDetailsVersion = ComponentVersion.PRODUCT_PAGE_BUNDLE,
                            productDetailsBundleId = bundle.id,
                            productDetailsBundleBasePrice = bundle.basePrice,
                            bundle = bundle,
                        )
                    }

                    // Only bundles whose source is "ixlera" are also reported to the Ixlera
                    // tracker.
                    if (bundle.source == "ixlera") {
                        ixleraPurchaseTracker.bundleViewed(
                            bundle,
                            getProductDetails().value?.catalogId.toString()
                        )
                    }
                }
            }
        }
    }

    // The dialog shown counter value is sent as componentDetailsName.
    fun sendDisplayNotificationBoostSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "productPage", null, null, "notificationBoost", null, null, "notification-boost", null, null,
                componentDetailsName = appPushProvider.getUserWishlistPushDialogShownCounterValue(),
                componentDetailsVersion = ComponentVersion.WISHLIST_NOTIFICATION_BOOST,
            )
        }
    }

    fun sendFirebaseActivationGuideClickedEvent() {
        firebaseEventsProvider.activationGuideClicked(
            ActivationGuideClickedParams(
                location = "Product details screen",
            )
        )
    }

    // The auction price is used as value, item price and price. Nothing is sent while no product
    // is loaded.
    fun sendFirebaseAddToCartEvent(location: String, offer: ProductOfferAuctionLabeled) {
        _productDetails.value?.let { productDetailsData ->
            val value = offer.auction.prices.price
            firebaseEventsProvider.addToCart(
                AddToCartParams(
                    currency = offer.currency,
                    items = OfferHelper.createFirebaseItemsParams(
                        productDetails = productDetailsData,
                        price = offer.auction.prices.price,
                    ),
                    value = value,
                    section = location,
                    position = null,
                    price = value,
                )
            )
        }
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(
            ScreenViewParams(section = "Product details screen")
        )
    }

    // A null username is sent as an empty string.
    fun sendFirebaseSellerProfileClickedEvent(sellerVM: SellerVM, location: String) {
        firebaseEventsProvider.sellerProfileClicked(
            SellerProfileClickedParams(
                sellerName = sellerVM.username ?: "",
                sellerId = sellerVM.uuid,
                location = location,
            )
        )
    }

    fun sendFirebaseShowMoreOffersClickedEvent() {
        firebaseEventsProvider.showMoreOffersClicked()
    }

    fun sendFirebaseTagsClickedEvent(tagName: String, value: String) {
        firebaseEventsProvider.tagsClicked(
            TagsClickedParams(
                location = "Product details screen",
                tagName = tagName,
                value = value,
            )
        )
    }

    fun sendAldabexUseWebViewEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    fun sendAldabexViewProductEvent() {
        aldabexEventsProvider.sendViewProductAldabexEvent(
            aldabexScreenName = "productPage",
        )
    }

    // Public so the view can report as well; addBundleToCart also calls it before adding.
    fun sendSearchlightBundleAddToCartClickedEvent(
        screenName: String,
        products: List<ProductUnibox>,
        bundleId: String,
        bundleBasePrice: String,
        bundleSource: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendBundleAddToCartClickedEvent(
                screenName = screenName,
                products = products,
                bundleId = bundleId,
                bundleBasePrice = bundleBasePrice,
                bundleSource = bundleSource,
            )
        }
    }

    // Sends the Searchlight tap for every bundle. The Ixlera click also passes the tapped
    // product's meta productId.
    fun sendSearchlightComponentTapBundleProductEvent(
        screenName: String,
        bundleProduct: ProductUnibox,
        bundle: HorizonBundleItem,
        componentYIndex: Int?,
        componentXIndex: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName, null, null, null, null, null, null, componentXIndex, componentYIndex,
                BundleClickLocation.BUNDLE_PRODUCT.slug,
                ComponentVersion.HORIZON_BUNDLE.slug,
                ComponentVersion.PRODUCT_PAGE_BUNDLE,
                horizonBundle = bundle,
                productBundleUnibox = bundleProduct,
            )
        }

        // Only Ixlera-sourced bundles report the tapped product to the tracker.
        if (bundle.source == "ixlera") {
            ixleraPurchaseTracker.bundleClicked(
                bundle,
                bundleProduct.meta?.productId,
                false,
                getProductDetails().value?.catalogId.toString(),
            )

            Timber.d("Bundle -> bundle from ixlera has been clicked")
        }
    }

    // Sends the click location slug and the dialog shown counter value.
    fun sendSearchlightNotificationBoostTapEvent(
        appPushReminderClickLocation: AppPushReminderClickLocation,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                "productPage", null, null, "notificationBoost", null, null, "notification-boost", null, null,
                appPushReminderClickLocation.slug,
                appPushProvider.getUserWishlistPushDialogShownCounterValue(),
                ComponentVersion.WISHLIST_NOTIFICATION_BOOST,
            )
        }
    }

    fun sendSearchlightOffersListScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("offersList")
        }
    }

    fun sendSearchlightScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("productPage")
        }
    }

    fun sendTalsanoEnterScreenEvent(screenName: String) {
        talsanoProvider.enterScreen(screenName)
    }

    fun sendTalsanoLeaveScreenEvent(screenName: String) {
        talsanoProvider.leaveScreen(screenName)
    }

    fun sendIxleraBundleAddToCartClickedEvent(bundle: HorizonBundleItem) {
        // Only Ixlera-sourced bundles reach the tracker. A whole-bundle add passes no product
        // id.
        if (bundle.source == "ixlera") {
            ixleraPurchaseTracker.bundleClicked(
                bundle,
                null,
                false,
                getProductDetails().value?.catalogId.toString(),
            )
        }
    }

    // Always stores false; nothing here sets it back to true.
    fun setFirstTimeRequestNotificationPermission() {
        preferencesStorage.setFirstTimeRequestNotificationPermission(false)
    }

    // trackingManager.setScreen is called on Dispatchers.IO.
    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("Product Page")
        }
    }

    fun setSponsoredCompanyName(companyName: String) {
        _sponsoredCompanyName.value = companyName
    }

    fun setSponsoredOffer(offer: ProductOfferAuction?) {
        _sponsoredOffer.value = offer
    }

    // Also arms the one-time handout in consumeSponsoredOfferForFirstCanonicalView, even when the
    // id equals the previous one.
    fun setSponsoredOfferId(offerId: String) {
        _sponsoredOfferId.value = offerId
        isSponsoredOfferAvailableForFirstCanonicalView = true
    }

    fun setWishlistBadgeCount(count: Int) {
        wishlistBadgeManager.saveWishlistBadgeCount(count)
    }

    // Acts only when the provider allows the discount and holds a welcome code. The display event
    // is sent only when showing, while the visibility update is written both ways with screenName
    // "productPage".
    fun showDiscountCodeView(show: Boolean) {
        if (discountCodeProvider.shouldShowDiscount()) {
            val welcomeCode = discountCodeProvider.bus.value
            welcomeCode?.let { discount ->
                if (show) sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
                    value = discount.discountValue,
                    unit = discount.discountUnit,
                )

                discountCodeProvider.update(
                    welcomeCode.copy(
                        isVisible = show,
                        screenName = "productPage",
                    ),
                )
            }
        }
    }

    fun skipForNowAppPushReminder() {
        appPushProvider.skipForNowWishlistAppPush()
    }

    // The tap event is sent even when no variant matches. A match reloads canonical data for the
    // matched id, which also refreshes plus points and wishlist state.
    fun updateCanonicalProductByAmount(amountDetails: AmountDetails) {
        val matchedProductId = _isProductDetailsCanonicalView.value?.let { matchedProduct ->
            with(ProductDetailsCanonicalHelper) { matchedProduct.findMatchedIdByAmountDetails(
                amountDetails,
                _canonicalVariants.value,
            ) }
        }

        sendAppCanonicalParameterNameTapSearchlightEvent(amountDetails)

        matchedProductId?.let {
            fetchCanonicalProducts(matchedProductId)
        }
    }

    // Without a shown variant or a match, nothing happens and no event is sent.
    fun updateCanonicalProductByCurrency(currency: String) {
        val matchedProductId = _isProductDetailsCanonicalView.value?.let { matchedProduct ->
            with(ProductDetailsCanonicalHelper) { matchedProduct.findMatchedIdByCurrency(
                currency
            ) }
        }

        matchedProductId?.let {
            fetchCanonicalProducts(matchedProductId)
        }
    }

    // Reloads the same shown variant id and passes the region's valueId as the second argument.
    // When no parameter matches the region name, null is passed.
    fun updateCanonicalProductByRegion(item: ContentItems.Item) {
        val value = ProductDetailsCanonicalCommonHelper.findParameterValueByRegion(
            _isProductDetailsCanonicalView.value,
            item.name
        )

        _isProductDetailsCanonicalView.value?.variantId?.let {
            fetchCanonicalProducts(
                it,
                value?.valueId
            )
        }
    }

    // Matching needs only loaded variants, not a shown one. The tap event is sent whether or not a
    // variant matches.
    fun updateESimProductBySelectedVariant(eSimDetails: ESimDetails, parameterCode: String) {
        val matchedProductId = ProductDetailsESimCanonicalHelper.findMatchedVariantBySelectedVariant(
            _canonicalVariants.value?.variants,
            eSimDetails,
            parameterCode,
        )

        sendAppCanonicalParameterESimNameTapSearchlightEvent(eSimDetails)

        matchedProductId?.let {
            fetchCanonicalProducts(it)
        }
    }

    // The Firebase event goes out before the state is stored. The stored value affects later
    // addItemToCart calls.
    fun updateOfferPlusChecked(isChecked: Boolean) {
        sendFirebasePlusSwitchUsedEvent(isChecked, "Offers screen")

        _isOfferPlusChecked.value = isChecked
    }

    companion object
}
