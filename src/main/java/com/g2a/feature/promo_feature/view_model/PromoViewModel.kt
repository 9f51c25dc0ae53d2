/*
 * Loads one promotion's sale details, publishes them to the screen, marks which sale items are
 * wishlisted and sends screen-view, product-list and component-tap tracking events.
 * fetchCustomSaleDetails runs the use-case request on the io scheduler and handles the result on
 * the observeOn scheduler. On success the sale is posted to customSaleDetails, a Searchlight
 * screen event is sent if the sale has share text, wishlist flags are set, and then a product-list
 * event is sent. Per-second timer ticks are pushed into a caller-supplied BehaviorSubject.
 * Tracking sends run in viewModelScope on Dispatchers.IO.
 */
package com.g2a.feature.promo_feature.view_model

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.horizon.HorizonSectionType
import com.g2a.commons.model.promo.WeeklySale
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.useCase.PromoUseCase
import com.g2a.domain.useCase.WishlistUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class PromoViewModel @Inject constructor(
    private val promoUseCase: PromoUseCase,
    private val wishlistUseCase: WishlistUseCase,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val remoteConfig: G2ARemoteConfig,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler,
): ViewModel() {

    /**
     * Holds the sale-details fetch; clearSubscription empties only this one.
     */
    private val subscription: CompositeSubscription = CompositeSubscription()
    /**
     * Timers are kept apart so that clearSubscription does not stop them; only onCleared does.
     */
    private val timerSubscription: CompositeSubscription = CompositeSubscription()

    private val _customSaleDetails = MutableLiveData<WeeklySale>()
    val customSaleDetails: LiveData<WeeklySale> = _customSaleDetails

    /**
     * Fired once the fetch ends, whether it succeeded or failed.
     */
    val hideSplashScreen = SingleLiveEvent<Void?>()
    private val _isLoading = MutableLiveData(false)

    fun isLoading(): LiveData<Boolean> = _isLoading

    private fun updateProgressBarVisibility(isEnable: Boolean) {
        // This uses setValue, so it must run on the main thread; the call at 104 runs after
        // observeOn(observeOnScheduler).
        _isLoading.value = isEnable
    }

    fun clearSubscription() {
        subscription.clear()
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        timerSubscription.clear()
    }

    /**
     * Interval emits 0, 1, 2, and so on, with the first tick one second after subscribing. Each
     * call adds another independent timer, and earlier timers keep running until onCleared.
     */
    fun createTimer(subject: BehaviorSubject<Long>) {
        timerSubscription.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe(
                    { time ->
                        subject.onNext(time)
                    },
                    { error ->
                        Timber.e(error)
                    },
                ),
        )
    }

    private fun onCustomSaleDetailsSuccess(weeklySale: WeeklySale) {
        _customSaleDetails.postValue(weeklySale)
        // A null shareText skips the screen event; a shareText of "Summer" gives the screen name
        // "promoListing Summer".
        weeklySale.shareText?.let { sendSearchlightScreenEvent(it) }
        setupWishlistProductsWithSearchResults(weeklySale)
    }

    private fun onCustomSaleDetailsFailure(error: Throwable) {
        Timber.e(error)
    }

    fun fetchCustomSaleDetails(promo: String) {
        updateProgressBarVisibility(true)
        subscription.add(
            promoUseCase.getCustomSaleDetails(
                promo
            ).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnTerminate {
                    // doOnTerminate covers both onCompleted and onError, so the splash hides and
                    // the spinner stops on either outcome. An unsubscribe through
                    // clearSubscription before termination does not run this block.
                    hideSplashScreen.call()
                    updateProgressBarVisibility(false)
                }.subscribe(
                    {
                        onCustomSaleDetailsSuccess(it)
                    },
                    {
                        onCustomSaleDetailsFailure(it)
                    }
                )
        )
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Promo screen"))
    }

    fun setScreenViewEvent(deeplink: String) {
        // The "promo" argument is passed to the helper together with the parsed deeplink, and the
        // helper's resulting Uri string is what gets tracked.
        val uri = DeepLinkHelper.removeUnnecessaryUriParameters(Uri.parse(deeplink), "promo")

        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("Promo", uri.toString())
        }
    }

    private fun sendAppProductListViewedSearchlightEvent(weeklySale: WeeklySale) {
        viewModelScope.launch(Dispatchers.IO) {
            val referrer = "promoListing"
            with(searchlightEventsProvider) {
                sendPromoProductListViewedEvent(referrer, weeklySale)
            }
        }
    }

    private fun setupWishlistProductsWithSearchResults(weeklySale: WeeklySale) {
        // Each item's flag is mutated in place on the same object already posted at 86. The
        // wishlist id list is fetched again for every item. A catalogId of 123 matches the
        // productId "123" only as a string.
        weeklySale.items.forEach { searchItem ->
            searchItem.isProductInWishlist = wishlistUseCase.getWishlistProductsIds().any { wishlistProduct ->
                wishlistProduct.productId == searchItem.catalogId.toString()
            }
        }
        // The product-list event is sent only after every item's wishlist flag is set.
        sendAppProductListViewedSearchlightEvent(weeklySale)
    }

    private fun sendSearchlightScreenEvent(promoName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val screen = "promoListing $promoName"
            searchlightEventsProvider.sendScreenViewEvent(screen)
        }
    }

    fun sendSearchlightComponentTapEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // The component id, the deeplink and the other arguments are all fixed, so this event
            // always reports a fortune-wheel tap from the promo listing.
            val clickedComponentId = HorizonSectionType.FORTUNE_WHEEL_V2.componentId
            val fortuneWheelDeepLink = DeepLinkHelper.createFortuneWheelDeepLink()
            searchlightEventsProvider.sendComponentTapEvent(
                "promoListing",
                clickedComponentId,
                null,
                "fortuneWheel",
                null,
                fortuneWheelDeepLink,
                "fortuneWheel",
                0,
                0,
            )
        }
    }
}
