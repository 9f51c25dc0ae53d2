package com.g2a.feature.horizon.view_model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsOffer
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.offers_feature.utils.OfferHelper
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class HorizonViewModel(
    private val wishlistUseCase: WishlistUseCase,
    private val preferencesStorage: IPreferencesStorage,
    val remoteConfig: G2ARemoteConfig,
    private val cartManager: ICartManager,
    private val userManager: IUserManager,
    private val localPushProvider: ILocalPushProvider,
    private val vatMossManager: IVatMossManager,
    val quateVelProvider: IQuateVelProvider,
    val plusBoxProvider: IPlusBoxProvider,
    private var exceptionLogger: IExceptionLogger,
    val discountCodeProvider: IDiscountCodeProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    val g2aRemoteConfig: G2ARemoteConfig,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val hideSplashScreen = SingleLiveEvent<Void>()
    val cartError = SingleLiveEvent<Throwable>()
    val productAddedToCart = SingleLiveEvent<Boolean>()
    val showProgressBar = SingleLiveEvent<Boolean>()
    val refreshLayout = SingleLiveEvent<Boolean>()
    val showHappyHoursDialog = SingleLiveEvent<HorizonHappyHours.HappyHoursDeal>()
    val showHappyHoursFloatingBanner = SingleLiveEvent<HorizonHappyHours.HappyHoursDeal>()
    private val horizonSubscription = CompositeSubscription()
    private val timerSubscription = CompositeSubscription()
    /**
     * Holds, per bundle component id, the item ids already displayed. clearBundlesHelpers empties
     * it.
     */
    private val bundleDisplayedIds: MutableMap<String, MutableSet<String>> = HashMap()
    private val bundleScrollPositions: MutableMap<String, Int> = HashMap()
    private var previousHHVersionVisible: ComponentVersion? = null
    /**
     * Together with previousHHVersionVisible, this is reset by clearHappyHoursHelpers.
     */
    private var isHiddenHHSend = false
    private var bundleComponentScreenActive = false
    private var isWelcomeDiscountDisplayEventSent = false
    private val listOfSubmittedAdServiceOffersOnScreen: MutableList<String> = mutableListOf()

    private fun updateProgressBarVisibility(isEnable: Boolean) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, only the last one is delivered.
        _isLoading.postValue(isEnable)
    }

    fun addBundleToCart(bundle: HorizonBundleItem, sourceScreen: String) {
        showProgressBar.postValue(true)
        // The Searchlight event needs both an id and a base price, and a missing source is sent as
        // an empty string. It is sent before the cart call, so it is sent even when adding fails.
        bundle.id?.let { id ->
            bundle.basePrice?.let { basePrice ->
                sendSearchlightBundleAddToCartClickedEvent(
                    sourceScreen, bundle.items,
                    id, basePrice, bundle.source ?: ""
                )
            }
        }
        horizonSubscription.add(
            cartManager.addBundle(bundle, null)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnTerminate { showProgressBar.postValue(false) }
                .subscribe(
                    { cart -> productAddedToCart.postValue(true) },
                    { e -> handleOnError(e) }
                )
        )
    }

    fun addProductToCart(
        productDetails: ProductDetails,
        firebaseScreenName: String,
        searchlightScreenName: String,
        horizonCell: HorizonCell
    ) {
        showProgressBar.postValue(true)
        // Without an offer id nothing is added to the cart and no event is sent.
        if (productDetails.offerId == null) return

        horizonSubscription.add(
            cartManager.addItem(
                ProductDetailsOffer(
                    productDetails.catalogId, OfferHelper.createProductOfferAuctionLabeled(
                        productDetails
                    ),
                    false
                ),
                null
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { cart ->
                        productAddedToCart.postValue(true)
                        // The add-to-cart event is sent only after the cart accepted the item.
                        sendAddToCartEvent(
                            productDetails,
                            searchlightScreenName,
                            firebaseScreenName,
                            horizonCell
                        )
                    },
                    { e -> handleOnError(e) }
                )
        )
    }

    fun addToCartCalendarPromoItem(offerId: String, discountToken: String?) {
        // The catch only covers exceptions thrown while building the request. Errors from the cart
        // call itself go to onAddToCartCalendarPromoItemFailure.
        try {
            showProgressBar.postValue(true)
            horizonSubscription.add(
                cartManager.addItemHotDeal(offerId, discountToken, null, true)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(
                        {
                            productAddedToCart.postValue(true)
                        },
                        { error: Throwable -> onAddToCartCalendarPromoItemFailure(error) }
                    )
            )
        } catch (e1: Exception) {
            Timber.d("Cannot add calendar deal to cart - $e1")
            cartError.postValue(e1)
        }
    }

    fun checkIfHappyHoursDialogShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        val isConsentModeDisplayed: Observable<Boolean> =
            preferencesStorage.whetherAskedConsentModeBus
        val waitingInterval: Long = 30000
        val delayInterval: Long = 5000
        // The timeout applies to each emission of the consent bus. If nothing arrives within 30 s,
        // the error is swallowed and no dialog is shown. Each emission that does arrive posts the
        // dialog 5 s later, so several emissions give several dialogs.
        isConsentModeDisplayed
            .timeout(waitingInterval, TimeUnit.MILLISECONDS)
            .delay(delayInterval, TimeUnit.MILLISECONDS)
            .subscribe({ showHappyHoursDialog.postValue(happyHoursDeal) }, {})
    }

    fun checkIfHappyHoursFloatingBannerShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        // The banner is posted only when a closed-deal id is stored and it differs from this deal.
        // When no id is stored, nothing is posted.
        getHappyHoursDealFloatingBannerClosed()?.let {
            if (it != happyHoursDeal.id) {
                showHappyHoursFloatingBanner.postValue(happyHoursDeal)
            }
        }
    }

    fun clearBundlesHelpers() {
        bundleDisplayedIds.clear()
        // Marks the bundle component screen as active again. onScreenChanged resets the flag to
        // false.
        bundleComponentScreenActive = true
    }

    fun clearHappyHoursHelpers() {
        isHiddenHHSend = false
        previousHHVersionVisible = null
    }

    fun clearListOfSubmittedAdServiceOffersOnScreen() {
        listOfSubmittedAdServiceOffersOnScreen.clear()
    }

    fun clearSubscription() {
        // clear() unsubscribes the current work but leaves both composites usable for later add()
        // calls, unlike unsubscribe().
        horizonSubscription.clear()
        timerSubscription.clear()
    }

    fun clearWelcomeDiscountHelpers() {
        isWelcomeDiscountDisplayEventSent = false
    }

    fun createTimer(subject: BehaviorSubject<Long>, contextPageId: String?) {
        // Only one interval runs at a time. Calling createTimer again drops the previous ticker
        // before starting a new one.
        if (timerSubscription.hasSubscriptions()) {
            timerSubscription.clear()
        }
        timerSubscription.add(
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe(
                    {
                        val localDate = LocalDateTime.now()
                        // LocalDateTime.now() is the device's wall-clock time, so encoding it with
                        // ZoneOffset.UTC gives local wall time as epoch seconds. If this tick
                        // falls in the same second the subject already holds, the home layout is
                        // reloaded. Otherwise the subject takes the new second.
                        if (subject.value == localDate.toEpochSecond(ZoneOffset.UTC)) {
                            getHomeLayout(contextPageId)
                        } else {
                            subject.onNext(localDate.toEpochSecond(ZoneOffset.UTC))
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    fun getBundleScrollPosition(componentId: String?): Int? {
        // A null component id yields null without a map lookup.
        return componentId?.let {
            bundleScrollPositions[componentId]
        }
    }

    fun getFortuneWheelDiscountCode(): String? {
        // Fortune wheel values are keyed by the signed-in user's email, and null is passed when
        // there is no user.
        return preferencesStorage.getUserFortuneWheelDiscountCode(userManager.getUser()?.email)
    }

    fun getFortuneWheelReminderDate(): String? {
        return preferencesStorage.getUserFortuneWheelReminderDate(userManager.getUser()?.email)
    }

    fun getHappyHoursDealIdReminder(): String? {
        return preferencesStorage.happyHoursDealIdReminder
    }

    fun getSponsoredDetailsUrl(): String? {
        return remoteConfig.sponsoredMoreInformationUrl
    }

    fun getWheelNextSpinAvailableDate(): String? {
        return preferencesStorage.getUserFortuneWheelNextSpinAvailable(userManager.getUser()?.email)
    }

    fun getWishlistProductsIds(): List<WishlistProductId?> {
        return wishlistUseCase.getWishlistProductsIds()
    }

    fun hideHappyHoursFloatingBanner() {
        // Posting null, rather than a deal, tells observers to hide the banner.
        showHappyHoursFloatingBanner.postValue(null)
    }

    fun isVatMossChooseDialogRequired(): Boolean {
        return vatMossManager.isVatMossChooseDialogRequired()
    }

    fun logError(error: Throwable) {
        exceptionLogger.logException(error)
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops cart requests and the timer so they don't post to observers after the ViewModel is
        // gone.
        clearSubscription()
    }

    fun onDealClickListener(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        discountToken: String?,
        searchlightScreenName: String,
        firebaseScreenName: String,
    ) {
        try {
            showProgressBar.postValue(true)
            // The hot-deal event is sent before the cart request starts, whatever its outcome, and
            // even when offerId is null.
            onAddHotDealToCartSuccess(
                offerId,
                productId,
                productName,
                price,
                searchlightScreenName,
                firebaseScreenName,
                "happyHours"
            )
            horizonSubscription.add(
                offerId?.let { id ->
                    cartManager.addItemHotDeal(id, discountToken, null, true)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe(
                            {
                                productAddedToCart.postValue(true)
                            },
                            { error -> handleOnError(error) }
                        )
                }
            )
        } catch (e1: Exception) {
            Timber.d("Cannot add deal of the day to cart - $e1")
            cartError.postValue(e1)
        }
    }

    fun onPlusBoxAddToCart(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        discountToken: String?,
        searchlightScreenName: String,
        firebaseScreenName: String,
    ) {
        try {
            showProgressBar.postValue(true)
            onAddHotDealToCartSuccess(
                offerId,
                productId,
                productName,
                price,
                searchlightScreenName,
                firebaseScreenName,
                "plusBox"
            )
            horizonSubscription.add(
                offerId?.let { id ->
                    cartManager.addItemHotDeal(id, discountToken, null, false)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe(
                            {
                                productAddedToCart.postValue(true)
                            },
                            { error -> handleOnError(error) }
                        )
                }
            )
        } catch (e1: Exception) {
            Timber.d("Cannot add deal of the day to cart - $e1")
            cartError.postValue(e1)
        }
    }

    fun onPromoBannerEnd(contextPageId: String?) {
        getHomeLayout(contextPageId)
    }

    fun onPromoCalendarDealOpened(dealId: String) {
        HorizonHelper.appendAndSaveOpenedCalendarDeal(preferencesStorage, dealId)
    }

    fun onScreenChanged() {
        bundleComponentScreenActive = false
    }

    fun openLoginView(fragment: Fragment, requestCode: Int?) {
        userManager.openLoginViewFromFragment(fragment, requestCode) {
            refreshLayout.postValue(true)
        }
    }

    fun removeHappyHoursDealReminder(context: Context, happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        // Clears the stored reminder id first, then cancels the local push for the deal's start
        // date.
        preferencesStorage.happyHoursDealIdReminder = null
        localPushProvider.cancelNextLocalPush(
            happyHoursDeal.startDate,
            context.getString(R.string.home_happy_hours_notification_title),
            context.getString(R.string.home_happy_hours_notification_subtitle),
            DeepLinkHelper.createHomeDeepLink(null, "happyHours"),
            null
        )
    }

    fun removeReminderFromFortuneWheel(context: Context, nextSpinAvailableDate: Date?) {
        localPushProvider.cancelNextLocalPush(
            nextSpinAvailableDate,
            context.getString(R.string.home_fortune_wheel_notification_title),
            context.getString(R.string.home_fortune_wheel_notification_subtitle),
            DeepLinkHelper.createHomeDeepLink(null, "fortuneWheel"),
            null
        )
        // The stored reminder date is removed only when a user email is known. The push is
        // cancelled either way.
        userManager.getUser()?.email?.let {
            preferencesStorage.removeUserFortuneWheelReminderDate(it)
        }
    }

}
