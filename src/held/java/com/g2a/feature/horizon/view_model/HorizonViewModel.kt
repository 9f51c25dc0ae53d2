package com.g2a.feature.horizon.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.useCase.HorizonUseCase
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.horizon.utils.HorizonHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * ViewModel responsible for displaying data on the home screen.
 */
class HorizonViewModel @Inject constructor(
    private val horizonUseCase: HorizonUseCase,
    private val wishlistUseCase: WishlistUseCase,
    private val userCurrencyProvider: IUserCurrencyProvider,
    private val removeUnsupportedCurrencyUseCase: RemoveUnsupportedCurrencyUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val remoteConfig: G2ARemoteConfig,
    private val cartManager: ICartManager,
    private val userManager: IUserManager,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val localPushProvider: ILocalPushProvider,
    private val skcProvider: ISkcProvider,
    private val vatMossManager: IVatMossManager,
    private val quateVelProvider: IQuateVelProvider,
    private val plusBoxProvider: IPlusBoxProvider,
    private var exceptionLogger: IExceptionLogger,
    private val discountCodeProvider: IDiscountCodeProvider,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val refreshHomeProvider: IRefreshHomeProvider,
    private val g2aRemoteConfig: G2ARemoteConfig,
    private val agreementsProvider: AgreementsHolder,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    companion object

    private val _isLoading = MutableLiveData<Boolean>(false)
    // Both layouts start as null, so observers see null before the first load finishes.
    private val _homeLayout = MutableLiveData<HorizonLayout?>(null)
    private val _landingPageLayout = MutableLiveData<HorizonLayout?>(null)
    val homeLayout: LiveData<HorizonLayout?> = _homeLayout
    val landingPageLayout: LiveData<HorizonLayout?> = _landingPageLayout

    val hideSplashScreen = SingleLiveEvent<Void>()
    val cartError = SingleLiveEvent<Throwable?>()
    val isUserLoggedIn = SingleLiveEvent<Boolean?>()
    val productAddedToCart= SingleLiveEvent<Boolean?>()
    val showProgressBar = SingleLiveEvent<Boolean?>()
    val refreshLayout = SingleLiveEvent<Boolean?>()
    val showHappyHoursDialog = SingleLiveEvent<HorizonHappyHours.HappyHoursDeal>()
    val showHappyHoursFloatingBanner = SingleLiveEvent<HorizonHappyHours.HappyHoursDeal>()
    // Data and cart requests share this composite, while the periodic timer is kept apart so
    // onPause can stop it alone.
    private val horizonSubscription = CompositeSubscription()
    private val timerSubscription = CompositeSubscription()
    var previousHHVersionVisible: ComponentVersion? = null
    var previousQuateVelVersionVisible: QuateVelDetails.QuateVelViewType? = null
    var bundleComponentScreenActive : Boolean = false

    private val bundleDisplayedIds: MutableMap<String, MutableSet<String>> = mutableMapOf()
    private val bundleScrollPositions = mutableMapOf<String, Int>()

    // Welcome discount event
    var isWelcomeDiscountDisplayEventSent = false

    var isHiddenHHSend = false

    private val listOfSubmittedAdServiceOffersOnScreen = mutableListOf<String>()

    fun getHomeLayout(contextId: String?) {
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            horizonUseCase
                .getHomeSections(
                    contextId,
                    HorizonHelper.getWishlistProductListForHorizon(getWishlistProductsIds()),
                    refreshHomeProvider.uniqueId
                )
                .doOnTerminate { updateProgressBarVisibility(false) }
                .observeOn(observeOnScheduler)
                .doOnTerminate { hideSplashScreen.call() }
                .subscribe({ onGetHomeLayoutSuccessFetched(it!!) }, ::handleError)
        )
    }

    fun getLandingPageLayout(contextId: String){
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            horizonUseCase.getLandingPageSections(
                contextId,
                HorizonHelper.getWishlistProductListForHorizon(getWishlistProductsIds()),
                refreshHomeProvider.uniqueId)
                .doOnTerminate { updateProgressBarVisibility(false) }
                .observeOn(observeOnScheduler)
                .doOnTerminate { hideSplashScreen.call() }
                .subscribe(::onGetLandingPageLayoutSuccessFetched, ::handleError)
        )
    }

    fun refreshUserLoggedIn() {
        isUserLoggedIn.value = userManager.isLoggedIn()
    }

    /**
     * Add product item to Cart
     */
    fun addProductToCart(productDetails: ProductDetails, firebaseScreenName: String, searchlightScreenName: String, horizonCell: HorizonCell? = null) {
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            cartManager.addProductOrUpdateById(productDetails.id)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onAddProductToCartSuccess(productDetails, firebaseScreenName, searchlightScreenName, horizonCell)
                }, {
                    onAddProductToCartFailure(it)
                })
        )
    }

    /**
     * Add bundle item to Cart
     */
    fun addBundleToCart(horizonBundleItem: HorizonBundleItem) {
            updateProgressBarVisibility(true)
        horizonSubscription.add(
            Observable.from(horizonBundleItem.cells)
                .flatMap { cartManager.addProductOrUpdateById(it.getOffers()?.product?.id.orEmpty()) }
                .last()
                .observeOn(observeOnScheduler)
                .doOnSubscribe { showProgressBar.postValue(false) }
                .subscribe({
                    onAddBundleToCartSuccess(horizonBundleItem)
                    // The Ixlera event is sent only after the whole bundle is in the cart.
                    sendIxleraBundleAddToCartClickedEvent(horizonBundleItem)
                }, {
                    onAddBundleToCartFailure(it)
                })
        )
    }

    /**
     * Add product item to Cart
     */
    fun addHotDealProductToCart(productId: String) {
            updateProgressBarVisibility(true)
        horizonSubscription.add(
            cartManager.addProductOrUpdateById(productId)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onAddHotDealToCartSuccess()
                }, {
                    onAddHotDealToCartFailure(it)
                })
        )
    }

    fun addToCartCalendarPromoItem(countryCode: String) {
        updateProgressBarVisibility(true)
        // The stored promotion data is read once, when the call is made, not when the request
        // runs.
        val calendarPromotionData = preferencesStorage.calendarPromotionData
        horizonSubscription.add(
            cartManager.addToCartCalendarPromoItem(calendarPromotionData, countryCode)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onAddToCartCalendarPromoItemSuccess()
                }, {
                    onAddToCartCalendarPromoItemFailure(it)
                })
        )
    }

    fun onDealClickListener(horizonCell: HorizonCell?, cart: CartItem? = null) {
        updateProgressBarVisibility(true)
        // With no product id on the cell, no cart request is made.
        horizonCell?.getOffers()?.product?.id?.let { productId ->
            horizonSubscription.add(
                cartManager.addProductOrUpdateById(productId)
                    .observeOn(observeOnScheduler)
                    .subscribe({
                        onDealClickListenerSuccess(horizonCell, cart)
                    }, {
                        onDealClickListenerFailure()
                    })
            )
        }
    }

    /**
     * Update wishlist product by adding or removing it
     */
    fun wishlistPutProduct(productId: String) {
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            wishlistUseCase.putProduct(productId)
                .observeOn(observeOnScheduler)
                ?.observeOn(observeOnScheduler)
                .subscribe({
                    onPutProductSuccess(productId)
                }, {
                    onPutProductFailure(it)
                })
        )
    }

    /**
     * Update all wishlist products
     */
    fun refreshWishlistProducts() {
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            wishlistUseCase.fetchProducts()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onRefreshWishlistProducts()
                }, {
                    onRefreshWishlistProductsFailure(it)
                })
        )
    }

    private fun onGetHomeLayoutSuccessFetched(horizonLayout: HorizonLayout) {
        _homeLayout.value = horizonLayout
    }

    private fun onGetLandingPageLayoutSuccessFetched(horizonLayout: HorizonLayout) {
        _landingPageLayout.value = horizonLayout
    }

    // The ids are read on each call. Both layout requests send the current wishlist through
    // HorizonHelper.
    fun getWishlistProductsIds() = wishlistUseCase.getWishlistProductsIds()

   fun sendIxleraBundleAddToCartClickedEvent(bundle: HorizonBundleItem) {
        ixleraPurchaseTracker.sendIxleraBundleAddToCartClickedEvent(bundle)
    }

    // Each call starts another interval; nothing here stops an earlier one, so all run until
    // onPause clears them.
    fun createTimer(sessionId: String?, timer: Long) {
        val timerSubject = BehaviorSubject.create<Long>()
        // The period is the timer argument in milliseconds. Ticks run on the io scheduler, so
        // getHomeLayout is called off the main thread.
        timerSubscription.add(
            Observable.interval(timer, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe({
                    val i = it.toInt()
                    // Reload the home layout every 300 ticks
                    if (i != 0 && i % 300 == 0) {
                        getHomeLayout(sessionId)
                    }
                    timerSubject?.onNext(it)
                }, { throwable ->
                    Timber.e(throwable)
                })
        )
    }

    fun onPause() {
        // clear() unsubscribes every timer but keeps the composite usable, so createTimer can add
        // a new one after resume.
        timerSubscription.clear()
    }

    private fun getHappyHoursDealDialogDisplayed() =
            preferencesStorage.happyHoursDealIdDialogDisplayed

    private fun getHappyHoursDealFloatingBannerClosed() =
            preferencesStorage.happyHoursDealIdFloatingBannerClosed

}
