/*
 * Backs the promo calendar screen by loading calendar details for a placement slug, adding
 * calendar deals to the cart, loading wishlist products and sending screen-view and tap analytics
 * events. The details fetch and the add-to-cart call run through the injected subscribe and
 * observe schedulers, and all three Rx chains are held in one CompositeSubscription that is
 * cleared in onCleared. The slug must already hold a value when getPromoCalendarDetails reads it,
 * or the error state is shown. Screen state reaches the view through LiveData, while one-off
 * signals go through SingleLiveEvent.
 */
package com.g2a.feature.home.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.useCase.PromoCalendarUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.home.ui.PromoCalendarFragment
import com.g2a.feature.home.utils.HomeHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import rx.Scheduler
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Work is subscribed on subscribeOnScheduler and results are delivered on observeOnScheduler, so
 * tests can pass immediate schedulers.
 */
class PromoCalendarViewModel(
    private val promoCalendarUseCase: PromoCalendarUseCase,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val g2ARemoteConfig: G2ARemoteConfig,
    private val cartManager: ICartManager,
    private val userManager: IUserManager,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val wishlistUseCase: WishlistUseCase
) : ViewModel() {

    /**
     * Filled both by a successful fetch and directly by setPromoCalendar, so observers cannot tell
     * which source a value came from.
     */
    private val _promoCalendarDetails = MutableLiveData<PromoCalendar>()
    val promoCalendarDetails: LiveData<PromoCalendar> get() = _promoCalendarDetails

    /**
     * Has no public getter and is read only when building the add-to-cart analytics event, so the
     * wishlist flag is false until getWishlistProducts has delivered.
     */
    private val _wishlistProducts = MutableLiveData<List<WishlistProduct>>()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _isError = MutableLiveData(false)
    val isError: LiveData<Boolean> get() = _isError

    /**
     * Shares its name with the isUserLoggedIn() method below, which is the only code that sets it.
     */
    val isUserLoggedIn: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val placementSlug: SingleLiveEvent<String> = SingleLiveEvent()
    val productAddedToCart: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * clear() unsubscribes every held chain but leaves the container usable, so more chains can
     * still be added after clearing.
     */
    private val promoCalendarSubscription: CompositeSubscription =
        CompositeSubscription()

    private fun clearSubscription() {
        promoCalendarSubscription.clear()
    }

    private fun onAddToCartCalendarPromoItemFailure(throwable: Throwable?) {
        Timber.d("Calendar -> add to cart error $throwable")
    }

    private fun onAddToCartCalendarPromoItemSuccess() {
        productAddedToCart.postValue(true)
        Timber.d("Calendar -> add to cart success")
    }

    /**
     * The throwable is not logged, and the spinner is hidden here as well as by doOnTerminate.
     */
    private fun onGetPromoCalendarDetailsFailureFetched(throwable: Throwable?) {
        updateProgressBarVisibility(false)
        _isError.postValue(true)
    }

    private fun onGetPromoCalendarDetailsSuccessFetched(promoCalendarDetails: PromoCalendar) {
        // Hands the stored preferences and the fresh details to HomeHelper before observers see
        // the details.
        HomeHelper.setupIsOpenPromoCalendarDeal(preferencesStorage, promoCalendarDetails)
        _promoCalendarDetails.postValue(promoCalendarDetails)
    }

    fun openAuthenticationActivity(fragment: Fragment, requestCode: Int) {
        // Without an attached context the intent cannot be built, so nothing is started.
        fragment.context?.let {
            fragment.startActivityForResult(
                AuthenticationActivity.getIntent(it),
                requestCode
            )
        }
    }

    private fun updateProgressBarVisibility(show: Boolean) {
        _isLoading.postValue(show)
    }

    fun addToCartCalendarPromoItem(offerId: String, totalPurchase: String?) {
        // The last two arguments to addItemHotDeal are fixed at null and false, and totalPurchase
        // may be null. Failure is only logged, so productAddedToCart fires only on success.
        promoCalendarSubscription.add(
            cartManager.addItemHotDeal(offerId, totalPurchase, null, false)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onAddToCartCalendarPromoItemSuccess()
                }, { throwable ->
                    onAddToCartCalendarPromoItemFailure(throwable)
                })
        )

    }

    fun getCalendarTermsAndConditionsUrl() =
        g2ARemoteConfig.getCalendarTermsUrl()

    fun getWishlistProducts() {
        promoCalendarSubscription.add(
            wishlistUseCase.getWishlistProducts().subscribe({
                // Each emission replaces the whole list, and errors are only logged.
                _wishlistProducts.value = it
            }, { Timber.e(it) })
        )
    }

    fun isCalendarLoginRequire() = g2ARemoteConfig.isCalendarLoginRequire()

    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    fun onPromoCalendarDealOpened(dealId: String) {
        HomeHelper.appendAndSaveOpenedCalendarDeal(preferencesStorage, dealId)
    }

    fun openLoginView(fragment: PromoCalendarFragment, requestCode: Int?) {
        // The callback ignores both arguments and starts AuthenticationActivity only when a
        // request code was given.
        userManager.openLoginViewFromFragment(fragment, requestCode) { _, _ ->
            requestCode?.let {
                openAuthenticationActivity(
                    fragment,
                    requestCode
                )
            }
        }
    }

    fun sendAddToCartCalendarDealClickedEvent(
        offerId: String?,
        productName: String?,
        productId: String?,
        sourceScreen: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Whether the product is already on the user's wishlist
            val isWishlistItem = _wishlistProducts.value?.any { "${it.catalogId}" == productId } ?: false
            searchlightEventsProvider.sendAddToCartCalendarDealClickedEvent(
                "calendar",
                offerId.orEmpty(),
                productName.orEmpty(),
                productId.orEmpty(),
                isWishlistItem,
                sourceScreen
            )
        }
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Calendar screen"))
    }

    fun sendSearchlightAppComponentTapEvent(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                "calendar",
                null,
                null,
                "",
                (position + 1).toString(),
                null,
                null,
                null,
                null
            )
        }
    }

    fun sendSearchlightScreenNameEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("calendar")
        }
    }

    fun setPlacementSlug(slug: String) {
        placementSlug.postValue(slug)
    }

    fun setPromoCalendar(promoCalendar: PromoCalendar) {
        _promoCalendarDetails.postValue(promoCalendar)
    }

    fun getPromoCalendarDetails() {
        // The error flag is reset and the spinner is shown before the slug check, so each attempt
        // starts from the loading state.
        _isError.postValue(false)

        updateProgressBarVisibility(true)
        placementSlug.value?.let { slug ->

            promoCalendarSubscription.add(
                promoCalendarUseCase.getPromoCalendarDetails(slug)
                    .doOnTerminate {
                        // doOnTerminate runs on both success and error. Because it sits before
                        // observeOn, it runs on the upstream thread, which postValue allows.
                        updateProgressBarVisibility(false)
                    }
                    .observeOn(observeOnScheduler)
                    .subscribeOn(subscribeOnScheduler)
                    .subscribe({ promoCalendarDetails ->
                        onGetPromoCalendarDetailsSuccessFetched(promoCalendarDetails)
                    }, { throwable ->
                        onGetPromoCalendarDetailsFailureFetched(throwable)
                    })
            )

        } ?: run {
            // With no slug no request is made, so the spinner is turned off and the error is shown
            // at once.
            updateProgressBarVisibility(false)
            _isError.postValue(true)
        }
    }

    fun isUserLoggedIn() {
        // Reads the login state now and sets it with setValue, so this must be called on the main
        // thread.
        isUserLoggedIn.value = userManager.isLoggedIn()
    }

    companion object
}
