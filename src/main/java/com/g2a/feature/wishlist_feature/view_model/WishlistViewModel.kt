/*
 * Drives the wishlist screen: it checks the login, loads the user's wishlists, fetches the
 * wishlist product ids and then pages product details into productDetailsList, which the screen
 * observes. Paging state is held in a single Paginator: the first page resets it, and each success
 * advances it against the current count of wishlist ids. Deletes, single or in batches, reload the
 * first page and report each removed product to the Ixlera tracker. Screen, list and discount
 * analytics run on IO coroutines. All Rx work goes into one CompositeSubscription, which is
 * cleared when the ViewModel is cleared.
 */
package com.g2a.feature.wishlist_feature.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistItem
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.model.wishlist.toProductDetails
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.utils.Paginator
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.commons.utils.IxleraProductsModelsExtension
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.useCase.ProductLastSearchUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.wishlist_feature.adapter.WishlistAdapter
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class WishlistViewModel @Inject constructor(
    private val wishlistUseCase: WishlistUseCase,
    private val productLastSearchUseCase: ProductLastSearchUseCase,
    private val trackingManager: ITrackingManager,
    private val commonConstants: CommonConstants,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val userManager: IUserManager,
    private val discountCodeProvider: IDiscountCodeProvider
) : ViewModel() {

    companion object {
        /**
         * Screen name attached to the welcome discount code when its visibility is updated from
         * this screen.
         */
        private const val WELCOME_DISCOUNT_CFK_SOURCE = "wishList"
    }

    private val _productDetailsList = MutableLiveData<List<ProductDetails>?>()
    val productDetailsList: LiveData<List<ProductDetails>?> = _productDetailsList
    private val _recentSearchesProduct = MutableLiveData<List<ProductDetails>>()
    /**
     * Starts as LIST. toggleSearchViewType switches it between LIST and GRID.
     */
    private val _wishlistViewType = MutableLiveData(WishlistAdapter.SearchViewType.LIST)
    private val _isLoading = MutableLiveData(false)
    val _baseUrl = MutableLiveData<String?>(null)
    /**
     * Held as a SingleLiveEvent but typed as MutableLiveData. It is set from the use case, and set
     * to null when loading fails and the use case has no wishlist id.
     */
    val wishlistId: MutableLiveData<String?> = SingleLiveEvent()
    private val hideSplashScreenEvent = SingleLiveEvent<Void?>()
    val showEmptyListInfo: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Holds every Rx subscription made here. clearSubscription and onCleared both clear it.
     */
    private val subscription = CompositeSubscription()
    private val timerSubscription = CompositeSubscription()
    private val paginator = Paginator()

    fun getHideSplashScreen() = hideSplashScreenEvent
    fun getRecentSearchesProduct(): LiveData<List<ProductDetails>> = _recentSearchesProduct

    fun getWishlistViewType(): LiveData<WishlistAdapter.SearchViewType> = _wishlistViewType

    fun isLoading(): LiveData<Boolean> = _isLoading

    /**
     * Starts the load chain for a logged-in user. For a guest it only shows the empty-list info,
     * with no request made.
     */
    fun isUserLoggedIn() {
        if (userManager.isLoggedIn())
            getUserWishlists()
        else
            showEmptyListInfo.value = true
    }

    fun getWishlistProductsIds(): List<WishlistProductId> = wishlistUseCase.getWishlistProductsIds()

    /**
     * Later pages are skipped once the paginator reports no next page. The first page always
     * loads, resetting the paginator before the current page and size are read.
     */
    fun getProductDetailsList(isFirstPage: Boolean) {
        if (!isFirstPage && !paginator.canLoadNextPage()) {
            return
        }

        updateProgressBarVisibility(true)

        if (isFirstPage) {
            paginator.resetPage()
        }
        val ob: Observable<List<WishlistProductDetails>> =
            wishlistUseCase.getWishlistPage(paginator.getCurrentPage(), paginator.getPageSize())
                .doOnTerminate {
                    hideSplashScreenEvent.call()
                    updateProgressBarVisibility(false)
                }
        subscription.add(
            ob.subscribe(
                { wishlistProductDetailsList ->
                    wishlistProductDetailsList?.let { wishlistProductDetails ->
                        val wishlistProductsDetailsList = wishlistProductDetails.map { it.toProductDetails() }
                        // The mapped list is passed to the Searchlight event, and a second mapping
                        // of the same response is published. A null response is published as an
                        // empty list, with no event sent.
                        sendSearchlightProductListViewedEvent(wishlistProductsDetailsList)
                        onGetProductDetailsListSuccess(
                            isFirstPage,
                            wishlistProductDetailsList.map { it.toProductDetails() })
                    } ?: run { onGetProductDetailsListSuccess(isFirstPage, emptyList()) }
                },
                {
                    // Errors go through the same failure path as id fetching and deletes.
                    onGetProductDetailsListFailure(it)
                }
            )
        )
    }

    fun getBaseUrl() {
        // Publishes the marketplace server address from CommonConstants for the view to build
        // links with.
        _baseUrl.value = commonConstants.G2A_MARKETPLACE_SERVER
    }

    fun loadWishlistId() {
        wishlistId.value = wishlistUseCase.getWishlistId()
    }

    /**
     * Loads the recently searched products. Failures are only logged, and the splash is hidden on
     * either outcome.
     */
    fun getLastSearchProducts() {
        subscription.add(
            productLastSearchUseCase.getLastSearchedProducts()
                .doOnTerminate {
                    hideSplashScreenEvent.call()
                }
                .subscribe(
                    { onProductLastSearchSuccessFetched(it) },
                    { onProductLastSearchFailureFetched(it) }
                )
        )
    }

    private fun getUserWishlists() {
        subscription.add(
            wishlistUseCase.getUserWishlists()
                .subscribe (
                    { response ->
                        if (response.isNullOrEmpty())
                            // A null or empty response shows the empty-list info. An error is
                            // logged, hides the splash and shows the error view.
                            showEmptyListInfo.value = true
                        else
                            fetchWishlistProductsIds()
                    },
                    {
                        Timber.e(it)
                        hideSplashScreenEvent.call()
                        _productDetailsList.postValue(null)
                    }
                )
        )
    }

    /**
     * Loads the product details from the first page only after the id fetch succeeds, so the id
     * count read by the paginator in the success handlers is already in place.
     */
    fun fetchWishlistProductsIds() {
        subscription.add(
            wishlistUseCase.fetchWishlistProductsIds()
                .doOnTerminate {
                    hideSplashScreenEvent.call()
                }
                .subscribe(
                    { getProductDetailsList(true) },
                    { onGetProductDetailsListFailure(it) }
                )
        )
    }

    /**
     * If the use case still has a wishlist id, a null list is posted so the screen shows its error
     * state. Otherwise wishlistId is cleared so observers see that no wishlist exists. The error
     * itself is not used.
     */
    private fun onGetProductDetailsListFailure(error: Throwable) {
        if (wishlistUseCase.getWishlistId() != null)
            _productDetailsList.postValue(null)
        else
            wishlistId.value = null
    }

    private fun onGetProductDetailsListSuccess(
        isFirstPage: Boolean,
        productDetailsList: List<ProductDetails>
    ) {
            // The total number of wishlist ids is the limit the paginator advances against, so
            // canLoadNextPage depends on how many ids exist, not on the size of the page.
            paginator.advanceForLimit(getWishlistProductsIds().size)
            // The first page replaces the list and later pages are appended. If no list is held
            // yet, the safe call yields null and null is posted.
            _productDetailsList.postValue(
                    if (isFirstPage) productDetailsList else _productDetailsList.value?.plus(
                        productDetailsList
                    )
            )
    }

    private fun onProductLastSearchFailureFetched(error: Throwable) {
        Timber.d("Error while get last search products: $error")
    }

    private fun onProductLastSearchSuccessFetched(products: List<ProductDetails>) {
        _recentSearchesProduct.postValue(products)
    }

    fun setScreenViewEvent() {
        // The tracking call runs on the IO dispatcher and is cancelled with viewModelScope.
        viewModelScope.launch (Dispatchers.IO) {
            trackingManager.setScreen("Favourites")
        }
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(
            ScreenViewParams(section = "Wishlist screen")
        )
    }

    fun sendSearchlightScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("wishList")
        }
    }

    /**
     * Acts only when the provider allows a discount and its bus holds a code. The display event is
     * sent only when showing. Both showing and hiding write back a copy with the new visibility
     * and this screen's source.
     */
    fun showDiscountCodeView(show: Boolean) {
        if (discountCodeProvider.shouldShowDiscount()) {
            discountCodeProvider.bus.value?.let { welcomeDiscountCode ->
                if (show) {
                    sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
                        discountValue = welcomeDiscountCode.discountValue,
                        discountUnit = welcomeDiscountCode.discountUnit
                    )
                }
                discountCodeProvider.update(
                    welcomeDiscountCode.copy(
                        isVisible = show,
                        screenName = WELCOME_DISCOUNT_CFK_SOURCE
                    )
                )
            }
        }
    }

    /**
     * Clears both subscription groups so pending Rx callbacks do not post to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        timerSubscription.clear()
    }

    private fun sendSearchlightProductListViewedEvent(
        productDetailsList: List<ProductDetails>
    ) {
        // This mutates the passed objects, marking each one as in the wishlist before the list is
        // sent.
        productDetailsList.forEach { it.isProductInWishlist = true }
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendProductListViewedEvent(
                screenName = "wishList",
                products = productDetailsList,
                searchPhrase = ""
            )
        }
    }

    /**
     * Most Searchlight fields are passed by position, with nulls for the values this component has
     * none of. The component is identified as the welcome discount floating button.
     */
    private fun sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
        discountValue: String?,
        discountUnit: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "wishList",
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

    private fun sendIxleraRemoveFromWishlistEvent(
        productDetails: ProductDetails,
        wishlistProductDetails: List<WishlistProductDetails>
    ) {
        // The event is skipped when the product cannot be mapped to an Ixlera model.
        val ixleraPr = IxleraProductsModelsExtension.product(productDetails, null)
        ixleraPr?.let {
            ixleraPurchaseTracker.removeFromWishlist(ixleraPr, wishlistProductDetails)
        }
    }

    private fun updateProgressBarVisibility(show: Boolean) {
        _isLoading.postValue(show)
    }

    /**
     * clear unsubscribes the current subscriptions but leaves the CompositeSubscription usable for
     * new ones. timerSubscription is not touched.
     */
    fun clearSubscription() {
        subscription.clear()
    }

    fun deleteProductFromWishlist(catalogId: Long) {
        // Snapshot taken before the request, so the removed product can still be found after the
        // list reloads. Without a loaded list, nothing is requested.
        val retainedList = productDetailsList.value ?: return
        val ob: Observable<WishlistDetails> = wishlistUseCase.deleteProductsFromWishlist(listOf(catalogId.toString()))
        subscription.add(
            ob.subscribe (
                { result: WishlistDetails ->
                    result.products?.let { products ->
                        paginator.advanceForLimit(getWishlistProductsIds().size)
                        // A successful delete reloads from the first page. A response with null
                        // products posts an empty list.
                        getProductDetailsList(true)
                        val removedProduct =
                            retainedList.first { productDetail -> productDetail.catalogId == catalogId }
                        sendIxleraRemoveFromWishlistEvent(removedProduct, products)
                    }?: run { _productDetailsList.postValue(emptyList()) }
                },
                { onGetProductDetailsListFailure(it) }
            )
        )
    }

    /**
     * Sends at most limit + 1 items per request. With a limit of 2 and 7 items, requests carry 3,
     * then 3, then 1 item, each sent after the previous one succeeds.
     */
    fun deleteSelectedProductsFromWishlist(wishlistItems: List<WishlistItem>) {
        val limit = userManager.getWishlistDeleteMaxSize()
        val itemsCount = min(limit.toInt() + 1, wishlistItems.size)
        // subList is a view of the caller's list, and each recursive call works on a view of the
        // remaining items.
        val subItems = wishlistItems.subList(0, itemsCount)

        val products = mutableListOf<String>()
        subItems.forEach {
            products.add(it.productDetails.catalogId.toString())
        }

        val ob: Observable<WishlistDetails> = wishlistUseCase.deleteProductsFromWishlist(products)
        subscription.add(
            ob.subscribe (
                { result: WishlistDetails ->
                    result.products?.let { products ->
                        paginator.advanceForLimit(getWishlistProductsIds().size)
                        getProductDetailsList(true)
                        // One removal event is sent for each item in this batch, each carrying the
                        // product list the server returned.
                        subItems.forEach { wishlistItem ->
                            sendIxleraRemoveFromWishlistEvent(
                                wishlistItem.productDetails,
                                products
                            )
                        }
                    }?: run { _productDetailsList.postValue(emptyList()) }
                    // Items beyond this batch are deleted in a further request
                    if (itemsCount < wishlistItems.size) {
                        // The next batch is requested only from the success callback, so batches
                        // go out one at a time, each after the previous response. A failed batch
                        // is reported as a failure and ends the chain, so later items are not
                        // sent.
                        deleteSelectedProductsFromWishlist(wishlistItems.subList(itemsCount, wishlistItems.size))
                    }
                },
                { onGetProductDetailsListFailure(it) }
            )
        )
    }

    /**
     * Any value other than LIST, including null, switches to LIST. Only LIST switches to GRID.
     */
    fun toggleSearchViewType(): Unit = when(_wishlistViewType.value) {
        WishlistAdapter.SearchViewType.LIST -> _wishlistViewType.value = WishlistAdapter.SearchViewType.GRID
        else -> _wishlistViewType.value = WishlistAdapter.SearchViewType.LIST
    }
}
