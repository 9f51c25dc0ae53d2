/*
 * Drives the Plus box screens by loading the landing page details and the drawn reward through Rx
 * streams, exposing the results as StateFlows and adding a product reward to the cart. Each
 * request sets the shared loading flag before it starts and clears it when its stream terminates,
 * and all three requests are held in one CompositeSubscription until clearSubscription is called.
 * Failures write their message into the shared error flow. A successful reward fetch or cart add
 * then sends analytics events to Firebase, Aldabex, Searchlight and Ixlera, mostly as coroutines
 * launched on the IO dispatcher.
 */
package com.g2a.plus_feature.plusBox

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.AddToCartParams
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.plus_box.PlusBoxAddToCart
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.searchlight.OfferDetailsPayload
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ILpPlusBoxManager
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.plus_feature.helper.prepareLpPlusFaqTranslations
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Rx work subscribes on subscribeOnScheduler and delivers its results on observeOnScheduler, so
 * the handlers below write StateFlows on that observing scheduler.
 */
class PlusBoxViewModel @Inject constructor(
    private val commonConstants: CommonConstants,
    private val userManager: IUserManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val plusBoxProvider: IPlusBoxProvider,
    private val lpPlusBoxManager: ILpPlusBoxManager,
    private val translationsManager: ITranslationsManager,
    private val vatMossManager: IVatMossManager,
    private val cartManager: ICartManager,
    private val aldabexEventProvider: IAldabexEventsProvider,
    private val userCurrencyProvider: IUserCurrencyProvider,
    private val wishlistUseCase: WishlistUseCase,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val ixleraAnalytics: IIxleraPurchaseTracker,
    private val refreshHomeProvider: IRefreshHomeProvider,
    private val g2aRemoteConfig: G2ARemoteConfig,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * A single flag is shared by addToCart, getPlusBoxLandingPage and getPlusBoxDiscount, so when
     * requests overlap, the first one to terminate sets it back to false.
     */
    private val _isLoading = MutableStateFlow(false)
    private val isUserLoggedIn = SingleLiveEvent<Boolean>()

    /**
     * Holds every in-flight Rx request so that clearSubscription can unsubscribe them all
     * together; the composite stays usable for later requests after clear().
     */
    private val plusBoxSubscription = CompositeSubscription()

    val isLoading: StateFlow<Boolean> get() = _isLoading

    /**
     * Fires once for each successful cart add, after the Aldabex and Firebase events are started
     * and before the Searchlight event is launched.
     */
    val successfulAddToCart = SingleLiveEvent<Void?>()

    /**
     * Stays null until the landing page loads, and is reset to null when a landing page load
     * fails.
     */
    private val _plusBoxLandingPageDetails = MutableStateFlow<PlusBoxLandingPageDetails?>(null)
    val plusBoxLandingPageDetails: StateFlow<PlusBoxLandingPageDetails?> get() = _plusBoxLandingPageDetails

    /**
     * Only a successful landing page load resets this to null. Discount and cart failures store
     * error.message as it is, which may itself be null.
     */
    private val _error = MutableStateFlow<String?>(null)

    /**
     * Starts as a default PlusBoxDetails and is replaced on every successful discount fetch.
     */
    private val plusBoxFlow = MutableStateFlow(PlusBoxDetails())
    val plusBoxModel: StateFlow<PlusBoxDetails> get() = plusBoxFlow

    fun isUserLoggedIn() = userManager.isLoggedIn()

    val error: StateFlow<String?> get() = _error

    /**
     * The loading flag is not touched here; doOnTerminate in addToCart resets it.
     */
    private fun onAddToCartFailure(error: Throwable) {
        _error.value = error.message
    }

    /**
     * The price is passed on as a string and only converted to a Double inside the Firebase
     * helper. For example, an amount of "9.99" becomes 9.99 there.
     */
    private fun onAddToCartSuccess(reward: PlusBoxAddToCart) {
        sendAldabexAddToCartEvent()
        val productId = reward.product?.meta?.productId
        val productName = reward.product?.name
        val price = reward.product?.price?.amount
        sendFirebaseAddToCartClickedEvent(productId = productId, productName = productName, price = price)

        successfulAddToCart.call()
        sendSearchlightAddToCartEvent(reward)
    }

    private fun onGetPlusBoxDiscountFailureFetched(error: Throwable) {
        _error.value = error.message
    }

    /**
     * The new details are published before any analytics call, so the screen updates even if an
     * event later fails.
     */
    private fun onGetPlusBoxDiscountSuccessFetched(result: PlusBoxDetails) {

        plusBoxFlow.value = result

        // Only one result event is sent and a discount code takes precedence over a product. If
        // both are null no Searchlight result event is sent, but the Ixlera event below still
        // is.
        when {
            result.discountCode != null -> sendSearchlightPlusBoxResultAsDiscountCodeEvent(result)
            result.addToCart != null -> sendSearchlightPlusBoxResultAsProductEvent(result)
        }
        sendIxleraPlusBoxResultEvent(result)
        refreshHomeProvider.setUniqueId()
    }

    /**
     * This is a getter, so the translations are rebuilt from translationsManager on every access
     * rather than cached.
     */
    val faqItems: Map<String, AnnotatedString> get() = prepareLpPlusFaqTranslations(translationsManager)

    /**
     * Clears any error left by an earlier failed load, so a retry that succeeds hides the error
     * state.
     */
    private fun onGetPlusBoxLandingPageSuccessFetched(result: PlusBoxLandingPageDetails) {
        _plusBoxLandingPageDetails.value = result
        _error.value = null
    }

    private fun onGetPlusBoxLandingPageFailureFetched(error: Throwable) {
        _error.value = error.message ?: "Unknown error occurred"
        _plusBoxLandingPageDetails.value = null
    }

    private fun sendFirebaseAddToCartClickedEvent(productId: String?, productName: String?, price: String?) {
        try {
            firebaseEventsProvider.addToCart(
                AddToCartParams(
                    currency = userCurrencyProvider.currencyCode,
                    items = arrayOf(
                        ItemParams(
                            item_id = productId,
                            item_name = productName,
                            price = price?.toDouble(),
                            quantity = 1,
                            currency = userCurrencyProvider.currencyCode,
                            affiliation = null, item_category = null, item_category2 = null, item_category3 = null,
                            item_variant = null, platform = null, coupon = null
                        )
                    ),
                    value = price?.toDouble(),
                    section = "Plus box screen",
                    position = null,
                    price = price?.toDouble()
                )
            )
        } catch (e: Exception) {
            Timber.e("PLUS BOX -> sendFirebaseAddToCartClickedEvent: $e")
        }
    }

    /**
     * Fire-and-forget: the coroutine is not awaited, and no exception handling wraps this call.
     */
    private fun sendAldabexAddToCartEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            aldabexEventProvider.sendAddToCartAldabexEvent()
        }
    }

    /**
     * The wishlist ids are read inside the IO coroutine, and the offer counts as wishlisted when
     * any entry has the reward's productId. A failure in that read or in the send is caught as
     * Throwable and only logged.
     */
    private fun sendSearchlightAddToCartEvent(reward: PlusBoxAddToCart) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                searchlightEventsProvider.sendAddToCartHotDealClickedEvent(
                    offerId = reward.product?.meta?.offerId,
                    productId = reward.product?.meta?.productId,
                    productName = reward.product?.name,
                    price = reward.product?.price?.amount?.toDouble(),
                    isWishlisted = getWishlistProductsIds().any { it.productId == reward.product?.meta?.productId },
                    sourceScreen = "plusBox",
                    appSection = "plusBox"
                )
            } catch (e: Throwable) {
                Timber.e("PLUS BOX -> sendSearchlightAddToCartEvent: $e")
            }
        }
    }

    private fun updateProgressBarVisibility(isEnable: Boolean) {
        _isLoading.value = isEnable
    }

    fun getWishlistProductsIds(): List<WishlistProductId> = wishlistUseCase.getWishlistProductsIds()

    /**
     * If the reward has no product, meta or offerId, the method does nothing: it shows no loader,
     * sends no request and fires no event. The discount token may be null and is passed through
     * unchanged.
     */
    fun addToCart(reward: PlusBoxAddToCart) {
        reward.product
            ?.meta
            ?.offerId
            ?.let { offerId ->
                updateProgressBarVisibility(true)
                plusBoxSubscription.add(
                    cartManager.addItemHotDeal(
                        offerId,
                        reward.product?.cartItem?.discountToken,
                        null,
                        false
                    )
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .doOnTerminate { updateProgressBarVisibility(false) }
                        .subscribe(
                            { onAddToCartSuccess(reward) },
                            ::onAddToCartFailure
                        )
                )
            }
    }

    /**
     * Calling observeOn before subscribeOn does not change threading: the request still starts on
     * subscribeOnScheduler, and results still arrive on observeOnScheduler.
     */
    fun getPlusBoxLandingPage() {
        updateProgressBarVisibility(true)
        plusBoxSubscription.add(
            lpPlusBoxManager.getPlusBoxLandingPage()
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .doOnTerminate { updateProgressBarVisibility(false) }
                .subscribe(
                    ::onGetPlusBoxLandingPageSuccessFetched,
                    ::onGetPlusBoxLandingPageFailureFetched
                )
        )
    }


    /**
     * On success, onGetPlusBoxDiscountSuccessFetched publishes the details and dispatches the
     * Searchlight and Ixlera result events.
     */
    fun getPlusBoxDiscount() {
        updateProgressBarVisibility(true)
        plusBoxSubscription.add(
            plusBoxProvider.getPlusBoxDiscount()
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .doOnTerminate { updateProgressBarVisibility(false) }
                .subscribe(
                    ::onGetPlusBoxDiscountSuccessFetched,
                    ::onGetPlusBoxDiscountFailureFetched
                )
        )
    }

    /**
     * Delegates directly to remote config; the view model neither reads nor caches the delay
     * value.
     */
    fun getPlusBoxRefreshDelaySeconds() = g2aRemoteConfig.getPlusBoxRefreshDelaySeconds()

    fun isVatMossChooseDialogRequired() = vatMossManager.isVatMossChooseDialogRequired()

    /**
     * A request cancelled here never reaches doOnTerminate, so isLoading keeps whatever value it
     * had when clearSubscription was called.
     */
    fun clearSubscription() = plusBoxSubscription.clear()

    // SEARCHLIGHT

    fun sendSearchlightPlusBoxResultAsProductEvent(reward: PlusBoxDetails) {
        // Reports a product reward: the offer, product and base price come from addToCart, and
        // discountValue is always null.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppPlusBoxResultEvent(
                discountValue = null,
                offerDetails = OfferDetailsPayload(
                    offerId = reward.addToCart?.product?.meta?.offerId,
                    productId = reward.addToCart?.product?.meta?.productId,
                    basePrice = reward.addToCart?.product?.meta?.basePrice
                ),
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
        }
    }

    /**
     * Reports a discount-code reward: only the discount value is sent, and offerDetails is always
     * null.
     */
    fun sendSearchlightPlusBoxResultAsDiscountCodeEvent(reward: PlusBoxDetails) {
        viewModelScope.launch(Dispatchers.IO) {

            searchlightEventsProvider.sendAppPlusBoxResultEvent(

                discountValue = reward.discountCode?.discount?.value,
                offerDetails = null,
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
        }
    }

    /**
     * Records a screen view named "plusBox"; the two methods below differ only in the screen name
     * they send.
     */
    fun sendSearchlightScreenNameEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("plusBox")
        }
    }

    /**
     * Screen name sent for the reward chances view.
     */
    fun sendSearchlightPlusBoxRewardChancesScreenNameEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("plusBoxRewardChances")
        }
    }

    /**
     * Screen name sent for the landing page view.
     */
    fun sendSearchlightPlusBoxScreenNameEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("plusBoxLandingPage")
        }
    }

    // IXLERA

    fun sendIxleraPlusBoxResultEvent(reward: PlusBoxDetails) {
        // Sends both fields for any reward type, so one of them is normally null: for example, a
        // discount-code reward sends its value with a null productId.
        viewModelScope.launch(Dispatchers.IO) {
            ixleraAnalytics.sendPlusBoxResultEvent(
                discountValue = reward.discountCode?.discount?.value,
                productId = reward.addToCart?.product?.meta?.productId
            )
        }
    }

    companion object

}
