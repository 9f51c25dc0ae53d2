/*
 * Backs the promo calendar screen by loading a calendar for a placement slug through an Rx use
 * case and adding calendar offers to the cart. It publishes the calendar, loading and error state
 * as LiveData. The slug must be stored in placementSlug before loadPromoCalendarDetails runs,
 * because that method reads it directly and makes no request without it. Rx work is kept in one
 * CompositeSubscription that is cleared in onCleared, while Searchlight events run as
 * viewModelScope coroutines on the IO dispatcher. The class also handles the login check, opens
 * the login view and records opened deals in preferences through HorizonHelper.
 */
package com.g2a.feature.horizon.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.useCase.PromoCalendarUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.horizon.ui.PromoCalendarFragment
import com.g2a.feature.horizon.utils.HorizonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class PromoCalendarViewModel @Inject constructor(
    private val promoCalendarUseCase: PromoCalendarUseCase,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val g2ARemoteConfig: G2ARemoteConfig,
    private val cartManager: ICartManager,
    private val userManager: IUserManager,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val wishlistUseCase: WishlistUseCase,
    private val vatMossManager: IVatMossManager,
) : ViewModel() {

    private val _promoCalendarDetails = MutableLiveData<PromoCalendar>()
    val promoCalendarDetails: LiveData<PromoCalendar> get() = _promoCalendarDetails

    private val _isError = MutableLiveData(false)
    val isError: LiveData<Boolean> get() = _isError

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * These events are driven from different places: checkUserLoggedIn sets isUserLoggedIn
     * directly, placementSlug is both observable and the input to loading, and productAddedToCart
     * only ever receives true, after a cart success.
     */
    val isUserLoggedIn = SingleLiveEvent<Boolean>()
    val placementSlug = SingleLiveEvent<String>()
    val productAddedToCart = SingleLiveEvent<Boolean>()

    /**
     * Holds the subscriptions from loading and from add-to-cart; clear() in onCleared unsubscribes
     * them and leaves the composite reusable.
     */
    private val promoCalendarSubscription: CompositeSubscription = CompositeSubscription()

    val calendarTermsAndConditionsUrl: String?
        get() = g2ARemoteConfig.getCalendarTermsUrl()

    fun setPlacementSlug(slug: String) {
        placementSlug.postValue(slug)
    }

    fun checkUserLoggedIn() {
        isUserLoggedIn.value = userManager.isLoggedIn()
    }

    /**
     * Error is reset and progress shown before any request; with no slug, the elvis branch hides
     * progress again, so a null slug gives isLoading true then false and isError stays false.
     */
    fun loadPromoCalendarDetails() {
        _isError.postValue(false)
        updateProgressBarVisibility(true)

        placementSlug.value?.let {
            // doOnTerminate hides progress on both success and error, and the failure handler
            // hides it as well, so on error false is posted twice before isError becomes true.
            promoCalendarUseCase.getPromoCalendarDetails(it)
                .doOnTerminate { updateProgressBarVisibility(false) }
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .subscribe(
                    ::onGetPromoCalendarDetailsSuccessFetched,
                    ::onGetPromoCalendarDetailsFailureFetched
                )
                .also(promoCalendarSubscription::add)
        } ?: updateProgressBarVisibility(false)
    }

    /**
     * Publishes a calendar supplied from outside; unlike the fetch success path it skips
     * HorizonHelper.setupIsOpenPromoCalendarDeal.
     */
    fun setPromoCalendar(promoCalendar: PromoCalendar) {
        _promoCalendarDetails.postValue(promoCalendar)
    }

    /**
     * Only a success signals the UI through productAddedToCart; a failure is only logged, so
     * observers get no event for it.
     */
    fun addToCartCalendarPromoItem(offerId: String, discountToken: String?) {
        cartManager.addItemHotDeal(
            offerId,
            discountToken,
            null,
            false
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { onAddToCartCalendarPromoItemSuccess() },
                ::onAddToCartCalendarPromoItemFailure
            )
            .also(promoCalendarSubscription::add)
    }

    fun isCalendarLoginRequire(): Boolean = g2ARemoteConfig.isCalendarLoginRequire()

    fun isVatMossChooseDialogRequired(): Boolean {
        return vatMossManager.isVatMossChooseDialogRequired()
    }

    private fun onAddToCartCalendarPromoItemSuccess() {
        productAddedToCart.postValue(true)
        Timber.d("Calendar -> add to cart success")
    }

    private fun onAddToCartCalendarPromoItemFailure(error: Throwable) {
        Timber.d("Calendar -> add to cart error $error")
    }

    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    private fun clearSubscription() {
        promoCalendarSubscription.clear()
    }

    /**
     * HorizonHelper updates preferences from the result before it is posted, so that step runs
     * ahead of any observer reaction.
     */
    private fun onGetPromoCalendarDetailsSuccessFetched(result: PromoCalendar) {
        HorizonHelper.setupIsOpenPromoCalendarDeal(preferencesStorage, result)
        _promoCalendarDetails.postValue(result)
    }

    private fun onGetPromoCalendarDetailsFailureFetched(error: Throwable?) {
        updateProgressBarVisibility(false)
        _isError.postValue(true)
    }

    /**
     * Adds dealId to the opened deals that HorizonHelper keeps in preferences.
     */
    fun onPromoCalendarDealOpened(dealId: String) {
        HorizonHelper.appendAndSaveOpenedCalendarDeal(preferencesStorage, dealId)
    }

    private fun openAuthenticationActivity(fragment: Fragment, requestCode: Int) {
        // When the fragment has no context, nothing is started.
        fragment.context?.let {
            fragment.startActivityForResult(AuthenticationActivity.getIntent(it), requestCode)
        }
    }

    /**
     * The callback ignores its two arguments and starts AuthenticationActivity only for a non-null
     * requestCode; with null it does nothing.
     */
    fun openLoginView(fragment: PromoCalendarFragment, requestCode: Int?) {
        userManager.openLoginViewFromFragment(
            fragment,
            requestCode
        ) { _, _ ->
            if (requestCode != null) {
                openAuthenticationActivity(fragment, requestCode)
            }
        }
    }

    private fun updateProgressBarVisibility(isEnable: Boolean) {
        _isLoading.postValue(isEnable)
    }

    fun sendAddToCartCalendarDealClickedEvent(
        offerId: String?,
        productName: String?,
        productId: String?,
        sourceScreen: String
    ) {
        // Runs on IO because the wishlist is fetched first. A product counts as wishlisted when
        // any entry's productId equals productId, so "42" against ids ["7", "42"] gives true. Null
        // offerId, productName and productId are sent as empty strings.
        viewModelScope.launch(Dispatchers.IO) {
            val wishlistIds = wishlistUseCase.getWishlistProductsIds()
            val isAvailableOnWishlist =
                wishlistIds.any { wishlistProduct -> wishlistProduct.productId == productId }
            searchlightEventsProvider.sendAddToCartCalendarDealClickedEvent(
                "calendar",
                offerId.orEmpty(),
                productName.orEmpty(),
                productId.orEmpty(),
                isAvailableOnWishlist,
                sourceScreen
            )
        }
    }

    /**
     * Sent on the caller's thread, unlike the Searchlight events, which are launched on IO.
     */
    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Calendar screen"))
    }

    /**
     * For example, position 0 is sent as "1".
     */
    fun sendSearchlightAppComponentTapEvent(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Positions are reported 1-based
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
        // Launched in viewModelScope, so it is cancelled if the ViewModel is cleared before it
        // runs.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("calendar")
        }
    }

    companion object
}
