/*
 * Backs the search screen. On creation it loads search segments; the last searched products load
 * when requested. Both are fetched on the io scheduler, delivered on the main-thread scheduler and
 * posted to LiveData. The splash-hide event fires when the products stream ends, whether it
 * succeeds or fails. The Rx subscriptions are held in fields and unsubscribed when the ViewModel
 * is cleared. The class also sends Firebase analytics events and, when the discount provider
 * allows it, updates the discount view's visibility and sends a Searchlight display event.
 */
package com.g2a.feature.search.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.g2a.commons.firebase.models.BoxClickedParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.model.SearchSegment
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.useCase.ProductLastSearchUseCase
import com.g2a.domain.useCase.SearchUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import rx.Scheduler
import rx.Subscription

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val productLastSearchUseCase: ProductLastSearchUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val discountCodeProvider: IDiscountCodeProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    @param:Named("io") private val subscribeOnScheduler: Scheduler,
    @param:Named("mainThread") private val observeOnScheduler: Scheduler,
) : ViewModel() {
    /**
     * Holds the last searches subscription; onCleared and onDestroy unsubscribe it.
     */
    private var subscriptionSearchItems: Subscription? = null
    /**
     * Unsubscribed in onCleared only, not in onDestroy.
     */
    private var subscriptionSearchSegments: Subscription? = null
    private val _recentSearchesProduct = MutableLiveData<List<ProductDetails>>()
    private val _searchSegments = MutableLiveData<List<SearchSegment>>()
    /**
     * A one-shot event, fired each time the last-searches stream terminates.
     */
    private val hideSplashScreen = SingleLiveEvent<Void?>()

    init {
        // Starting the fetch here means segments begin loading as soon as the ViewModel exists,
        // without any call from the screen.
        fetchSearchSegments()
    }

    private fun fetchSearchSegments() {
        // On failure, nothing is posted, so searchSegments keeps whatever value it had.
        subscriptionSearchSegments = searchUseCase
            .getSearchSegments()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler).subscribe(::onSearchSegmentsSuccessFetched, { error ->
                onSearchSegmentsFailureFetched(error)
            })
    }

    private fun onSearchSegmentsFailureFetched(error: Throwable?) {
        // Errors are ignored
    }

    /**
     * Results arrive through recentSearchesProduct, and the end of the stream is signalled through
     * getHideSplashScreen.
     */
    fun getLastSearchProducts() {
        subscriptionSearchItems =
            productLastSearchUseCase.getLastFiveSearchedProducts()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnTerminate {
                    // doOnTerminate runs on both completion and error, so the splash is hidden
                    // even when the fetch fails.
                    hideSplashScreen.call()
                }
                .subscribe(::onProductLastSearchSuccessFetched, ::onProductLastSearchFailureFetched)
    }

    private fun onProductLastSearchFailureFetched(error: Throwable) {
        // Do nothing, we just don't show recently searched products if there would be any errors
    }

    private fun onProductLastSearchSuccessFetched(products: List<ProductDetails>) {
        _recentSearchesProduct.postValue(products)
    }

    private fun onSearchSegmentsSuccessFetched(searchSegments: List<SearchSegment>) {
        _searchSegments.postValue(searchSegments)
    }

    override fun onCleared() {
        super.onCleared()
        // Both streams are stopped here so that no result is posted after the ViewModel is gone.
        subscriptionSearchItems?.unsubscribe()
        subscriptionSearchSegments?.unsubscribe()
    }

    /**
     * Stops only the last-searches stream; segments keep loading until onCleared.
     */
    fun onDestroy() {
        subscriptionSearchItems?.unsubscribe()
    }

    /**
     * Returns the mutable event itself, so observers receive each call made in
     * getLastSearchProducts.
     */
    fun getHideSplashScreen() = hideSplashScreen

    val recentSearchesProduct: LiveData<List<ProductDetails>>
        get() = _recentSearchesProduct

    val searchSegments: LiveData<List<SearchSegment>>
        get() = _searchSegments

    fun sendFirebaseBoxClickedEvent(boxName: String) {
        // Only the box name varies; the screen label is always "Search screen".
        val params = BoxClickedParams(boxName, null, null, "Search screen")
        firebaseEventsProvider.boxClicked(params)
    }

    fun sendFirebaseScreenViewEvent() {
        val params = ScreenViewParams("Search screen")
        firebaseEventsProvider.screenView(params)
    }

    fun showDiscountCodeView(show: Boolean) {
        // Acts only when the provider allows a discount and its bus holds a current value;
        // otherwise nothing happens.
        if (discountCodeProvider.shouldShowDiscount()) {
            discountCodeProvider.bus.value?.let { discount ->
                if (show) {
                    // The display event is sent only when showing, not when hiding.
                    sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
                        discountValue = discount.discountValue,
                        discountUnit = discount.discountUnit,
                    )
                }
                // copy keeps the other discount fields and changes only visibility and the screen
                // name.
                discountCodeProvider.update(discount.copy(isVisible = show, screenName = "search"))
            }
        }
    }

    private fun sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
        discountValue: String?,
        discountUnit: String?,
    ) {
        // Runs on the IO dispatcher within viewModelScope, so it is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "search",
                null,
                null,
                "welcomeDiscount",
                null,
                null,
                "welcome-discount",
                null,
                null,
                componentDetailsName = "welcomeDiscount",
                componentDetailsVersion = ComponentVersion.FLOATING_BUTTON,
                discountValue = discountValue,
                discountUnit = discountUnit
            )
        }
    }
}
