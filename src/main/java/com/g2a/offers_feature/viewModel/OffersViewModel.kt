/*
 * Backs an offers screen: the caller hands in product details, the view model fetches that
 * product's offers and lets the user add one to the cart, publishing results, errors and a
 * progress flag through LiveData. Offer and cart requests run on the injected "io" scheduler and
 * deliver on the "mainThread" one, and every subscription goes into one CompositeSubscription that
 * is cleared in onCleared. The stored product details are shared state: the cart analytics senders
 * read them and skip their event while they are null, so setProductDetails should run before
 * addItemToCart. The progress flag is raised when a fetch or cart add starts and lowered when it
 * ends.
 */
package com.g2a.offers_feature.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.AddToCartParams
import com.g2a.commons.firebase.models.PlusSwitchUsedParams
import com.g2a.commons.firebase.models.SellerProfileClickedParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsOffer
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.useCase.ProductDetailsUseCase
import com.g2a.offers_feature.utils.OfferHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject
import javax.inject.Named

class OffersViewModel @Inject constructor(
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler,
    private val productDetailsUseCase: ProductDetailsUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    private val currencyManager: ICurrencyManager,
    private val cartManager: ICartManager,
    private val remoteConfig: G2ARemoteConfig,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val vatMossManager: IVatMossManager,
    private val exceptionLogger: IExceptionLogger
) : ViewModel() {

    /**
     * Collects the Rx subscriptions from fetchOffers and addItemToCart so onCleared can
     * unsubscribe them all at once.
     */
    private val subscription = CompositeSubscription()

    /**
     * Plus switch state; starts false and changes only through updateOfferPlusChecked.
     */
    private var _isOfferPlusChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _productAddedToCart = SingleLiveEvent<Boolean>()
    /**
     * Written only by onAddItemToCartFailure.
     */
    private val _cartError = MutableLiveData<Throwable?>(null)
    /**
     * Null until setProductDetails runs; the Firebase, AppsFlyer and Searchlight cart events read
     * it.
     */
    private val _productDetails = MutableLiveData<ProductDetails?>(null)
    private val _offers = SingleLiveEvent<ProductOffers>()
    private val _progressBar = MutableLiveData(false)

    val cartError: LiveData<Throwable?> get() = _cartError
    val offers: SingleLiveEvent<ProductOffers> get() = _offers
    val productDetails: LiveData<ProductDetails?> get() = _productDetails
    val productAddedToCart: SingleLiveEvent<Boolean> get() = _productAddedToCart
    val progressBar get() = _progressBar
    val sponsoredDetailsUrl: String? get() = remoteConfig.getSponsoredMoreInformationUrl()
    private val userCurrency: String get() = currencyManager.currencyCode

    /**
     * Lowers progress and reports failure as both a false result and the error itself; postValue
     * lets the callback run off the main thread.
     */
    private fun onAddItemToCartFailure(error: Throwable) {
        _progressBar.postValue(false)
        _productAddedToCart.postValue(false)
        _cartError.postValue(error)

    }

    private fun onAddItemToCartSuccess() {
        _progressBar.postValue(false)
        _productAddedToCart.postValue(true)
    }

    /**
     * A failed fetch is only logged; no offers are posted, and doOnTerminate still lowers the
     * progress flag.
     */
    private fun onFetchOffersFailure(error: Throwable) {
        exceptionLogger.logException(error)
    }

    /**
     * Each successful fetch sends the show-more-offers event, including fetches started from
     * setProductDetails.
     */
    private fun onFetchOffersSuccess(productOffers: ProductOffers) {
        _offers.postValue(productOffers)
        sendFirebaseShowMoreOffersClickedEvent()
    }

    private fun sendAddToCartAldabexEvent() {
        aldabexEventsProvider.sendAddToCartAldabexEvent()
    }

    /**
     * Sends nothing while no product details are set.
     */
    private fun sendAppsFlyerAddToCartSingleProductEvent(selectedOffer: ProductOfferAuctionLabeled) {
        _productDetails.value?.let {
            appsFlyerEventProvider.sendAddToCartSingleProductEvent(it, selectedOffer)
        }
    }

    /**
     * The flag is sent as "On" or "Off", together with the given section.
     */
    private fun sendFirebasePlusSwitchUsedEvent(status: Boolean, section: String) {
        firebaseEventsProvider.plusSwitchUsed(
            PlusSwitchUsedParams(
                status = if (status) "On" else "Off",
                section = section
            )
        )
    }

    private fun sendFirebaseShowMoreOffersClickedEvent() {
        firebaseEventsProvider.showMoreOffersClicked()
    }

    /**
     * With fetchAllOffers true the offer id argument is null; otherwise it is
     * productDetails.offerId. The currency is read from currencyManager at call time.
     */
    private fun fetchOffers(productDetails: ProductDetails, fetchAllOffers: Boolean) {
        _progressBar.postValue(true)
        val offers = productDetailsUseCase.getOffers(
            productDetails.catalogId,
            if (fetchAllOffers) {
                null
            } else {
                productDetails.offerId
            },
            userCurrency
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnTerminate { _progressBar.postValue(false) }
        subscription.add(
            offers.subscribe(
                this::onFetchOffersSuccess,
                this::onFetchOffersFailure
            )
        )
    }

    /**
     * Runs on the IO dispatcher. The first argument is sourceScreen when isFromSourceScreen is
     * true and "offersList" otherwise, while sourceScreen is also passed again later. For example,
     * isFromSourceScreen false with sourceScreen "productPage" sends "offersList" first and
     * "productPage" further on.
     */
    private fun sendSearchlightAddToCartClickedEvent(
        selectedOffer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        productDetails: ProductDetails? = null,
        appSection: String?,
        isFromSourceScreen: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Prefer the currently shown product, fall back to the one passed in
            (_productDetails.value ?: productDetails)?.let { pDetails ->
                searchlightEventsProvider
                    .sendAddToCartClickedEvent(
                        if (isFromSourceScreen) {
                            sourceScreen
                        } else {
                            "offersList"
                        },
                        pDetails,
                        selectedOffer,
                        null,
                        sourceScreen,
                        appSection,
                        null
                    )
            }

        }
    }

    /**
     * Raises progress, adds the offer through cartManager and, only after the add succeeds, sends
     * the analytics events. The Plus flag is true if either the switch is checked or the cached
     * subscription check says Plus is active. For example, switch off with an active subscription
     * still gives true.
     */
    fun addItemToCart(
        productOfferAuctionLabeled: ProductOfferAuctionLabeled,
        productId: Long,
        sourceScreen: String,
        source: String?,
        appSection: String?,
        isFromSourceScreen: Boolean
    ) {
        _progressBar.postValue(true)
        val cartAdd = cartManager.addItem(
            ProductDetailsOffer(
                productId,
                productOfferAuctionLabeled,
                isOfferPlusChecked || isPlusActivated
            ),
            source
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

        subscription.add(
            cartAdd.subscribe(
                {
                    onAddItemToCartSuccess()
                    sendAddToCartAldabexEvent()
                    sendFirebaseAddToCartEvent(sourceScreen, productOfferAuctionLabeled)
                    sendSearchlightAddToCartClickedEvent(
                        productOfferAuctionLabeled,
                        sourceScreen,
                        appSection = appSection,
                        isFromSourceScreen = isFromSourceScreen
                    )

                    sendAppsFlyerAddToCartSingleProductEvent(productOfferAuctionLabeled)
                },
                this::onAddItemToCartFailure
            )
        )
    }

    /**
     * Label variant number from remote config.
     */
    val productDetailsLabelSelectedABTestOption: Int
        get() = remoteConfig.getProductPageSelectedLabelVariant()

    /**
     * Only SELECTED and CHEAPEST labels get a section name; every other label yields null.
     */
    fun getAppSectionByOffer(offer: ProductOfferAuctionLabeled): String? {
        return when (offer.label) {
            ProductOfferLabel.SELECTED -> "selectedOffer"
            ProductOfferLabel.CHEAPEST -> "cheapestOffer"
            else -> null
        }
    }

    /**
     * A null LiveData value counts as unchecked.
     */
    val isOfferPlusChecked
        get() = _isOfferPlusChecked.value ?: false

    /**
     * Uses the cached Plus status, not a fresh request.
     */
    val isPlusActivated
        get() = plusSubscriptionProvider.hasActivePlusCached()

    fun isVatMossChooseDialogRequired() = vatMossManager.isVatMossChooseDialogRequired()

    fun logError(error: Throwable) {
        exceptionLogger.logException(error)
    }

    /**
     * clear unsubscribes every pending request, so no callbacks post to LiveData after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
    }

    /**
     * Skipped while no product details are set. The offer's auction price fills the item params,
     * the value and the last slot, and the currency comes from the offer, not from the user's
     * currency.
     */
    fun sendFirebaseAddToCartEvent(location: String, offer: ProductOfferAuctionLabeled) {
        _productDetails.value?.let { productDetails ->
            val price = offer.auction.prices.price
            firebaseEventsProvider.addToCart(
                AddToCartParams(
                    offer.currency,
                    OfferHelper.createFirebaseItemsParams(
                        productDetails,
                        price
                    ),
                    price,
                    location,
                    null,
                    price
                )
            )
        }
    }

    /**
     * A null username is sent as an empty string.
     */
    fun sendFirebaseSellerProfileClickedEvent(sellerVM: SellerVM, location: String) {
        firebaseEventsProvider.sellerProfileClicked(
            SellerProfileClickedParams(sellerVM.username.orEmpty(), sellerVM.uuid, location)
        )
    }

    /**
     * Enter and leave events both use the screen name "offers_screen" and run on the IO
     * dispatcher.
     */
    fun sendTalsanoEnterOffersScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            talsanoProvider.enterScreen("offers_screen")
        }
    }

    fun sendTalsanoLeaveOffersScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            talsanoProvider.leaveScreen("offers_screen")
        }
    }

    /**
     * Set product details and optionally fetch its offers.
     *
     * @param details Product Details
     * @param shouldFetchOffers Whether to fetch offers
     * @param fetchAllOffers Whether to fetch all offers instead of only the product's offer
     */
    fun setProductDetails(
        details: ProductDetails,
        shouldFetchOffers: Boolean = true,
        fetchAllOffers: Boolean = false
    ) {
        // Uses setValue, so callers must be on the main thread. The details are stored before the
        // fetch starts, so later analytics calls can read them.
        _productDetails.value = details
        if (shouldFetchOffers) {
            fetchOffers(details, fetchAllOffers)
        }
    }

    fun updateOfferPlusChecked(isChecked: Boolean) {
        // The switch event is sent before the new state is stored.
        sendFirebasePlusSwitchUsedEvent(isChecked, section = "Offers screen")
        _isOfferPlusChecked.value = isChecked
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
