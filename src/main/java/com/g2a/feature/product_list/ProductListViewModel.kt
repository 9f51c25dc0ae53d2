/*
 * ViewModel for a product list screen that is given its products as a JSON string, publishes them
 * through LiveData and marks which of them are on the user's wishlist. Wishlist add and delete
 * calls are RxJava chains observed on the main scheduler. On success they fire analytics and
 * re-mark the list; on failure the error goes to errorToast. Most analytics calls run in
 * viewModelScope coroutines on Dispatchers.IO. Shared state is the current product list and a
 * per-screen set of already reported ad offers. parseJsonToListOfProducts must post a list before
 * wishlist marking or the product-click count has anything to work with.
 */
package com.g2a.feature.product_list

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.firebase.models.ViewItemListParams
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.id.rating.SellerDetailsVM
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductListObject
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.commons.utils.IxleraProductsModelsExtension
import com.g2a.domain.manager.ISellerManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IWishlistBadgeManager
import com.g2a.domain.provider.IAppPushProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.search.adapter.ProductsListAdapter
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Scheduler
import timber.log.Timber

/**
 * Of the two injected schedulers, the "io" one is only used by fetchSellerDetails. The wishlist
 * chains here only set observeOn, so their callbacks arrive on the "mainThread" scheduler.
 */
class ProductListViewModel @Inject constructor(
    private val gson: Gson,
    private val wishlistUseCase: WishlistUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val trackingManager: ITrackingManager,
    private val talsanoProvider: ITalsanoProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val sellerManager: ISellerManager,
    private val skcProvider: ISkcProvider,
    private val wishlistBadgeManager: IWishlistBadgeManager,
    private val appPushProvider: IAppPushProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val agreementsProvider: AgreementsHolder,
    private val remoteConfig: G2ARemoteConfig,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {
    /**
     * Has no value until parseJsonToListOfProducts posts a non-empty list. Wishlist marking
     * mutates that same list in place and reposts it.
     */
    private val _listOfProducts = MutableLiveData<List<ProductDetails>>()
    /**
     * Starts at LIST, so the first toggleSearchViewType call switches to GRID.
     */
    private val _viewType =
        MutableLiveData(ProductsListAdapter.SearchViewType.LIST)
    /**
     * Holds the pending delayed wishlist refresh, so that a newer refresh can cancel an older one
     * before its delay ends.
     */
    private var refreshWishlistIcons: Job? = null


    /**
     * Receives the failures of the wishlist add and delete requests.
     */
    val errorToast = SingleLiveEvent<Throwable>()
    val sellerDetails = SingleLiveEvent<SellerDetailsVM>()
    /**
     * Ad product ids already reported as visible during the current screen view. It stops a repeat
     * visibility event when the same ad scrolls back into view, and sendSearchlightScreenEvent
     * empties it.
     */
    private val listOfSubmittedAdServiceOffersOnScreen = arrayListOf<String>()
    /**
     * Set to true by addProductsToWishlist when system notifications are off and the app push
     * provider allows the reminder.
     */
    val showAppPushReminderDialog = SingleLiveEvent<Boolean>()


    /**
     * Not stored here: each read asks the badge manager for its cached count.
     */
    val cachedWishlistBadgeCount: Int
        get() = wishlistBadgeManager.getCachedWishlistBadgeCount()

    val listOfProducts: LiveData<List<ProductDetails>>
        get() = _listOfProducts

    val sponsoredDetailsUrl: String?
        get() = remoteConfig.getSponsoredMoreInformationUrl()

    val viewType: LiveData<ProductsListAdapter.SearchViewType>
        get() = _viewType


    fun addProductsToWishlist(
        productDetails: ProductDetails,
        context: Context
    ) {
        // Both conditions must hold for the reminder: notifications are disabled for the app and
        // the provider says the dialog may show. The shown-counter is bumped before the dialog
        // event is posted. The wishlist request below runs either way.
        if (!NotificationManagerCompat.from(context)
                .areNotificationsEnabled() && appPushProvider.shouldShowWishlistAppPushDialog()
        ) {
            appPushProvider.updateUserWishlistPushDialogShownCounter()
            showAppPushReminderDialog.postValue(true)
        }
        // Sends the catalog id as a string, tagged with the "productList" source and the current
        // Searchlight screen view id.
        wishlistUseCase.addProductsToWishlist(
            productDetails.catalogId.toString(),
            "productList",
            searchlightEventsProvider.screenViewId,
            null
        )
            .observeOn(observeOnScheduler)
            .subscribe(
                { wishlistDetails ->
                    sendSearchlightAppComponentTapEvent(
                        componentName = "Like",
                        productDetails = productDetails,
                    )
                    // products may be null. In that case the wishlist list event is skipped, but
                    // the tap event and the icon refresh still happen.
                    val wishlistProductDetails = wishlistDetails.products
                    if (wishlistProductDetails != null) {
                        sendSearchlightWishlistProductListEvent(
                            wishlistProductDetails = wishlistProductDetails
                        )
                    }
                    // Unlike the delete path, this re-marks the list through the debounced
                    // refresh, not right away.
                    refreshWishlistIcons()
                },
                { error ->
                    errorToast.postValue(error)
                }
            )

    }

    /**
     * Acts only when the reported state differs from the stored push agreement. Then it updates
     * both the push and the tracking agreements and sends one status event. Repeated calls with
     * the same value do nothing.
     */
    fun checkNotificationStatus(enabled: Boolean) {
        if (enabled != agreementsProvider.pushNotificationsEnabled) {
            agreementsProvider.pushNotificationsChanged(enabled)
            agreementsProvider.appTrackingChanged(enabled)
            sendAppPushStatusChangedEvent(enabled)
        }
    }

    fun deleteProductFromWishlist(productDetails: ProductDetails) {
        // Deletes a single product by passing a one-element list of its catalog id.
        wishlistUseCase.deleteProductsFromWishlist(listOf(productDetails.catalogId.toString()))
            .observeOn(observeOnScheduler)
            .subscribe(
                { wishlistDetails ->
                    sendSearchlightAppComponentTapEvent(
                        componentName = "Dislike",
                        productDetails = productDetails
                    )
                    val wishlistProductDetails = wishlistDetails.products
                    if (wishlistProductDetails != null) {
                        // Both the Ixlera removal event and the Searchlight list event need the
                        // returned wishlist products, so neither is sent when that list is null.
                        sendIxleraRemoveFromWishlistEvent(
                            productDetails = productDetails,
                            wishlistProductDetails = wishlistProductDetails
                        )
                        sendSearchlightWishlistProductListEvent(
                            wishlistProductDetails = wishlistProductDetails
                        )
                    }
                    // Re-marks the list at once on the main scheduler, with no debounce delay.
                    setupWishlistProductsWithSearchResults()
                },
                { error ->
                    errorToast.postValue(error)
                }
            )
    }

    private fun sendIxleraRemoveFromWishlistEvent(
        productDetails: ProductDetails,
        wishlistProductDetails: List<WishlistProductDetails>
    ) {
        // The mapping to an Ixlera product may give null, and then no removal event is tracked.
        IxleraProductsModelsExtension.product(productDetails, null)?.let {
            ixleraPurchaseTracker.removeFromWishlist(
                product = it,
                wishlistProductDetails = wishlistProductDetails,
            )
        }
    }

    /**
     * Seller detail failures are only logged, so the UI gets no sellerDetails event and no error
     * toast.
     */
    private fun onSellerDetailsFailure(e: Throwable) {
        Timber.d("Seller details error -> ${e.message}")
    }

    private fun onSellerDetailsSuccess(
        sellerVM: SellerDetailsVM,
        sellerCompanyName: String?
    ) {
        // The company name passed in by the caller replaces the one in the response. Setting value
        // directly relies on this callback running on the main-thread scheduler.
        sellerDetails.value = sellerVM.copy(
            sellerCompanyName = sellerCompanyName
        )
    }

    fun fetchSellerDetails(
        sellerId: String?,
        sellerCompanyName: String?
    ) {
        // A null sellerId makes this a no-op, with no request and no event.
        sellerId?.let {
            sellerManager.sellerDetailsById(it)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { sellerDetailsVM ->
                        onSellerDetailsSuccess(
                            sellerDetailsVM,
                            sellerCompanyName
                        )
                    },
                    { error -> onSellerDetailsFailure(error) }
                )
        }
    }

    private fun refreshWishlistIcons() {
        // Debounce: cancelling the earlier job drops a refresh that is still waiting. Example:
        // adds at 0 ms and 500 ms cancel the first job during its delay, so re-marking runs once,
        // at about 1300 ms.
        refreshWishlistIcons?.cancel()
        refreshWishlistIcons = viewModelScope.launch(Dispatchers.IO) {
            // The delay sits outside the try, so cancellation during the wait ends the coroutine
            // normally. Exceptions thrown while re-marking are dropped.
            delay(800)
            try {
                // Runs on an IO thread, which is why setupWishlistProductsWithSearchResults
                // publishes with postValue.
                setupWishlistProductsWithSearchResults()
            } catch (e: Exception) {
            }
        }
    }

    private fun sendAppPushStatusChangedEvent(status: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Maps the boolean to the Searchlight enum, reported from the notification-boost
            // location.
            val appPushStatus = if (status) AppPushStatus.ENABLED else AppPushStatus.DISABLED
            searchlightEventsProvider.sendAppPushStatusChangedEvent(
                screenName = "productList",
                appPushStatus = appPushStatus,
                appPushStatusChangedLocation = AppPushStatusChangedLocation.NOTIFICATION_BOOST
            )
        }
    }

    private fun sendFirebaseViewItemListEvent(listOfProducts: List<ProductDetails>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Maps each product to one item with quantity 1, its converted price and currency, and
            // variant kind and DRM as variant and platform. Categories, coupon and list id and
            // name are left null.
            firebaseEventsProvider.viewItemList(
                payload = ViewItemListParams(
                    items = listOfProducts.map { productDetails ->
                        ItemParams(
                            affiliation = productDetails.sellerName,
                            item_id = productDetails.catalogId.toString(),
                            item_name = productDetails.name,
                            item_variant = productDetails.variant?.kind?.value,
                            item_category2 = null,
                            item_category3 = null,
                            item_category = null,
                            price = productDetails.price.convertedPrice,
                            platform = productDetails.variant?.drm?.value,
                            quantity = 1,
                            coupon = null,
                            currency = productDetails.price.currency
                        )
                    }.toTypedArray(),
                    itemListId = null,
                    itemListName = null
                )
            )
        }
    }

    private fun sendSearchlightAppComponentTapEvent(
        componentName: String,
        productDetails: ProductDetails
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Positional arguments: screen name "search", the component name ("Like" or "Dislike")
            // and the catalog id, plus a one-product payload with name, id and offer id.
            searchlightEventsProvider.sendComponentTapEvent(
                "search",
                null,
                null,
                componentName,
                null,
                productDetails.catalogId.toString(),
                null,
                null,
                null,
                productPayloadList = listOf(
                    ProductPayload(
                        productName = productDetails.name,
                        productId = productDetails.catalogId.toString(),
                        offerId = productDetails.offerId
                    )
                )
            )
        }
    }

    private fun sendSearchlightWishlistProductListEvent(wishlistProductDetails: List<WishlistProductDetails>) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendWishlistProductListEvent(
                screenName = "productList",
                wishlistProductDetails = wishlistProductDetails
            )
        }
    }

    fun isFirstTimeRequestNotificationPermission(): Boolean =
        preferencesStorage.isFirstTimeRequestNotificationPermission()

    fun parseJsonToListOfProducts(json: String) {
        // Gson builds the ProductListObject wrapper. An empty product list posts nothing and sends
        // no event, so the earlier list stays.
        val productListObject = gson.fromJson(json, ProductListObject::class.java)
        if (productListObject.listOfProducts.isNotEmpty()) {
            // postValue applies on the main thread later, so reading _listOfProducts.value right
            // after this may still give the earlier list.
            _listOfProducts.postValue(productListObject.listOfProducts)
            sendFirebaseViewItemListEvent(productListObject.listOfProducts)
        }
    }

    fun sendDisplayNotificationBoostSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // The number of times the wishlist push dialog has been shown is sent with the event,
            // read on the IO thread just before sending.
            val appPushWishlistCount = appPushProvider.getUserWishlistPushDialogShownCounterValue()
            searchlightEventsProvider.sendComponentDisplayEvent(
                "productList",
                null,
                null,
                "notificationBoost",
                null,
                null,
                "notification-boost",
                null,
                null,
                null,
                appPushWishlistCount,
                ComponentVersion.WISHLIST_NOTIFICATION_BOOST
            )
        }
    }

    /**
     * Sent synchronously on the caller's thread, unlike the Searchlight events, which go through
     * IO coroutines.
     */
    fun sendFirebaseScreenViewEvent(screenName: String) = firebaseEventsProvider.screenView(
        payload = ScreenViewParams(section = screenName)
    )

    fun sendFirebaseSelectItemEvent(item: ProductDetails) {
        // Same item mapping as the view-item-list event, for a single tapped product, under the
        // fixed section "Search results screen".
        firebaseEventsProvider.selectItem(
            payload = SelectItemParams(
                currency = item.price.currency,
                items = listOf(
                    ItemParams(
                        affiliation = item.sellerName,
                        item_id = item.catalogId.toString(),
                        item_name = item.name,
                        item_variant = item.variant?.kind?.value,
                        item_category2 = null,
                        item_category3 = null,
                        item_category = null,
                        price = item.price.convertedPrice,
                        platform = item.variant?.drm?.value,
                        quantity = 1,
                        coupon = null,
                        currency = item.price.currency,
                    )
                ).toTypedArray(),
                section = "Search results screen",
                value = null
            )
        )
    }

    fun sendSearchlightAdServicePlacementProductClickedEvent(searchDetails: ProductDetails) {
        // Only sponsored products (non-null adUnit) report a click. run makes the adUnit fields
        // the receiver for campaignId, offerId, requestId and showId. Clicks are not deduplicated.
        searchDetails.adUnit?.run {
            viewModelScope.launch(Dispatchers.IO) {
                // The skc value with its timestamp is read inside the coroutine, at send time.
                val skcWithTimeStamp = skcProvider.skcWithTimeStamp
                searchlightEventsProvider.sendAdServicePlacementProductClickedEvent(
                    screenName = "productList",
                    campaignId = campaignId,
                    offerId = offerId,
                    requestId = requestId,
                    showId = showId,
                    skc = skcWithTimeStamp
                )
            }
        }
    }

    fun sendSearchlightAdServicePlacementProductVisibleEvent(searchDetails: ProductDetails) {
        searchDetails.adUnit?.let { adUnit ->
            if (!listOfSubmittedAdServiceOffersOnScreen.contains(adUnit.productId)) {
                viewModelScope.launch(Dispatchers.IO) {
                    val skcWithTimeStamp = skcProvider.skcWithTimeStamp
                    searchlightEventsProvider.sendAdServicePlacementProductVisibleEvent(
                        screenName = "search",
                        campaignId = adUnit.campaignId,
                        offerId = adUnit.offerId,
                        requestId = adUnit.requestId,
                        showId = adUnit.showId,
                        skc = skcWithTimeStamp
                    )
                }
                // The id is recorded on the caller's thread right away, without waiting for the
                // event coroutine. A second call for the same ad is then blocked even if the first
                // send has not run yet.
                adUnit.productId?.let { id ->
                    listOfSubmittedAdServiceOffersOnScreen.add(id)
                }
            }
        }
    }

    fun sendSearchlightNotificationBoostTapEvent(appPushReminderClickLocation: AppPushReminderClickLocation) {
        viewModelScope.launch(Dispatchers.IO) {
            val appPushWishlistCount = appPushProvider.getUserWishlistPushDialogShownCounterValue()
            // Same component as the display event, plus the click location slug and the current
            // dialog-shown count.
            searchlightEventsProvider.sendComponentTapEvent(
                "productList",
                null,
                null,
                "notificationBoost",
                null,
                null,
                "notification-boost",
                null,
                null,
                appPushReminderClickLocation.slug,
                appPushWishlistCount,
                ComponentVersion.WISHLIST_NOTIFICATION_BOOST
            )
        }
    }

    fun sendSearchlightScreenEvent() {
        // Clearing before the screen view event starts a new dedupe window. Each ad can then
        // report visibility once more on this screen view.
        listOfSubmittedAdServiceOffersOnScreen.clear()
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(screenName = "productList")
        }
    }

    fun sendSearchlightSearchedProductClicked(searchPosition: Int, productDetails: ProductDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            // The search number is the size of the current list, or 0 if no list has been posted.
            // The search phrase is always empty here.
            val totalNumberOfProducts = _listOfProducts.value?.size ?: 0
            searchlightEventsProvider.sendSearchedProductClickedEvent(
                screenName = "search",
                searchPhrase = "",
                searchPosition = searchPosition,
                searchNumber = totalNumberOfProducts,
                productDetails = productDetails
            )
        }
    }

    fun sendTalsanoEnterScreenEvent(screenName: String) = talsanoProvider.enterScreen(screenName)

    fun sendTalsanoLeaveScreenEvent(screenName: String) = talsanoProvider.leaveScreen(screenName)

    /**
     * Stores false, so isFirstTimeRequestNotificationPermission reflects that the permission has
     * been asked.
     */
    fun setFirstTimeRequestNotificationPermission() =
        preferencesStorage.setFirstTimeRequestNotificationPermission(false)

    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on an IO coroutine with the fixed name "Product List".
            trackingManager.setScreen("Product List")
        }
    }

    fun setWishlistBadgeCount(count: Int) { wishlistBadgeManager.saveWishlistBadgeCount(count) }

    /**
     * Fetches the wishlist ids once and checks each product against all of them. Example: ids
     * ["12"] with catalog ids 12 and 34 give true for the first product and false for the second.
     * This does nothing until a list has been posted.
     */
    fun setupWishlistProductsWithSearchResults() {
        // mark every product of the current list that is on the wishlist
        _listOfProducts.value?.let { listOfProducts ->
            val wishlistProductsIds = wishlistUseCase.getWishlistProductsIds()
            listOfProducts.forEach { item ->
                item.isProductInWishlist =
                    wishlistProductsIds.any { wishlistProductId ->
                        wishlistProductId.productId == item.catalogId.toString()
                    }
            }
            // Reposts the same mutated list so that observers are told about the changed flags.
            // postValue makes this callable from IO threads.
            _listOfProducts.postValue(listOfProducts)
        }
    }

    fun skipForNowAppPushReminder() = appPushProvider.skipForNowWishlistAppPush()

    /**
     * Any value other than LIST, including null, switches to LIST. It sets value directly, so it
     * must be called on the main thread.
     */
    fun toggleSearchViewType() {
        when (_viewType.value) {
            ProductsListAdapter.SearchViewType.LIST -> {
                _viewType.value = ProductsListAdapter.SearchViewType.GRID
            }
            else -> {
                _viewType.value = ProductsListAdapter.SearchViewType.LIST
            }
        }
    }
}
