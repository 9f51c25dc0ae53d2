/*
 * Backs a product search results screen, holding the phrase, selected filters, sort order, paged
 * results, totals, loading and error state as LiveData for the view to observe. Typing arrives
 * through the two observables that setObserver subscribes to. Debounced text goes through
 * executeSearch into loadResults, which calls SearchResultUseCase with the current paginator page
 * and the filter mirrored from filterManager into filtersFromManager. Each success replaces or
 * appends results and refreshes the category tree kept in the filter manager. Filter setters and
 * deeplink parsing write into that same filter object before a first-page reload, while wishlist
 * changes and analytics run alongside, mostly in IO coroutines.
 */
package com.g2a.feature.search.view_model

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.FilterUsedParams
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.firebase.models.SearchParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.firebase.models.SortOptionParams
import com.g2a.commons.firebase.models.ViewItemListParams
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.AttributeMoreOption
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.model.search.filters.CategoryParent
import com.g2a.commons.model.search.filters.EnableCategoryFilter
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.EnableSearchFilterType
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.commons.model.search.filters.Filters
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.model.search.filters.Tag
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.utils.Paginator
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.commons.utils.IxleraProductsModelsExtension
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IFilterManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IWishlistBadgeManager
import com.g2a.domain.provider.IAppPushProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.useCase.SearchResultUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.adapter.SearchResultAdapter.SearchViewType
import com.g2a.feature.search.adapter.filters.category.SearchFiltersCategoryItem
import com.g2a.feature.search.utils.SearchHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import rx.Observable
import rx.Scheduler
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * The view must assign textChangesObservable and phraseCountObservable before it calls
 * setObserver. Wishlist and text callbacks are delivered on observeOnScheduler.
 */
class SearchListViewModel @Inject constructor(
    private val searchResultUseCase: SearchResultUseCase,
    private val wishlistUseCase: WishlistUseCase,
    private val filterManager: IFilterManager,
    private val currencyManger: ICurrencyManager,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val trackingManager: ITrackingManager,
    private val userCountryProvider: IUserCountryProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val aldabexEventsProvider: IAldabexEventsProvider,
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
     * Starts as an empty string. loadResults sends a null phrase whenever this is null or empty.
     */
    private val _phrase = MutableLiveData<String?>("")
    /**
     * Stays null until the first response. updateTotalFoundIfNeeded forces it to 0 for a query
     * with no phrase and no filters. onDestroy resets it to null unless isFromPP is set.
     */
    private val _totalFounds = MutableLiveData<Int?>(null)
    private val _isClearButtonEnable = MutableLiveData(false)
    /**
     * Written only through updateProgressBarVisibility. It turns true when loadResults starts and
     * false on success or in doOnError.
     */
    private val _isLoading = MutableLiveData(false)
    /**
     * A first-page response replaces this list, and each later page is appended to it.
     */
    private val _results = MutableLiveData<List<ProductDetails>>(listOf())

    /**
     * Rebuilt after every successful response from the parents and children stored in
     * filterManager plus the response's visible filters.
     */
    private val _filtersCategoryItems = MutableLiveData<List<SearchFiltersCategoryItem>>()

    /**
     * The filters block of the last response. Chip removal and tag-facet selection read it.
     */
    private val _newFilters = MutableLiveData<Filters?>()

    /**
     * Currency code filled by fetchUserCurrency. provideChipSet uses it to format the price chip
     * labels.
     */
    private val _userCurrency = MutableLiveData("")
    private val _userCountryPair = MutableLiveData(Pair<String, String?>("", ""))

    /**
     * Posted on search failure. A Throwable without a localized message posts null.
     */
    private val _searchErrorMessage = MutableLiveData<String?>(null)
    /**
     * One-shot event that pushes a phrase into the view's text field, for example from a deeplink.
     */
    private val forcePhraseToEditText = SingleLiveEvent<String>()
    /**
     * Mirror of the filter manager's selection. Most setters mutate the object held here in place
     * and then hand it back to filterManager.updateFilters, so the two refer to the same instance.
     */
    private val filtersFromManager = MediatorLiveData<EnableSearchFilter?>()
    /**
     * Its slug is sent with every request. It falls back to BEST_MATCH if the value is ever null.
     */
    private val _selectedSortingType = MutableLiveData(SortingType.BEST_MATCH)

    /**
     * Toggled between LIST and GRID by toggleSearchViewType.
     */
    private val _searchViewType: MutableLiveData<SearchViewType> =
        MutableLiveData(SearchViewType.LIST)

    val userCountryPair: LiveData<Pair<String, String?>> get() = _userCountryPair
    /**
     * Scans every ISO country code for a Locale whose country equals the stored code, and takes
     * its name in the default display locale. For example, a stored "DE" gives ("DE", "Germany")
     * in an English locale, while an unknown or null code gives ("", null). The scan runs on every
     * call, including each chip build.
     */
    fun getUserCountryPairValue(): Pair<String, String?> {
        val countryCode = userCountryProvider.countryCode
        val countryName =
            Locale.getISOCountries().map { Locale("", it) }.find { it.country == countryCode }
                ?.displayName
        return Pair(countryCode.orEmpty(), countryName)
    }

    /**
     * Length of the current text, fed by phraseCountObservable. isPhraseCompetent compares it, not
     * _phrase, against 2.
     */
    private val _phraseCount = MutableLiveData<Int>()
    val phraseCount: LiveData<Int> = _phraseCount
    /**
     * enableEditText sets this to true, and setPhrase with a non-empty value sets it to false.
     * onPhraseSubmitted sends the Firebase search event only while it is true.
     */
    private val _isEditTextEnable = MutableLiveData<Boolean>()
    val isEditTextEnable: LiveData<Boolean> = _isEditTextEnable
    /**
     * Handed to each getSearchResult call. Its current value is reported in the
     * product-list-viewed event.
     */
    private val searchPhraseFlow = MutableStateFlow("")
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so the view must
     * set it before setObserver.
     */
    lateinit var textChangesObservable: Observable<CharSequence>
    private val hideSplashScreen = SingleLiveEvent<Void?>()
    /**
     * While true, the next debounced text submission is swallowed and the flag reset, and
     * onDestroy keeps the total count. Any successful search also resets it.
     */
    var isFromPP: Boolean = false
    /**
     * True when the last response came from a query with no phrase and no filters.
     * shouldResultsBePresented returns false while it is set.
     */
    private var isFirstRequest: Boolean = false
    private var previousPhrase: String? = null
    lateinit var phraseCountObservable: Observable<CharSequence>
    /**
     * Reset for first pages, advanced with numFound after each success. canLoadNextPage decides
     * whether a non-first page is fetched.
     */
    private val paginator = Paginator()
    /**
     * True when the typed text is non-empty or after cancelShowingResults.
     * isShowingResultsCanceled reads it.
     */
    private val clearFlag = MutableLiveData(false)
    /**
     * Set to true whenever wishlist flags are recomputed on products already in the list, so the
     * view can rebind them.
     */
    private val refreshResults = MutableLiveData(true)
    private val errorToast = SingleLiveEvent<Throwable>()
    private val addToWishlistAnimationStartedCounter = MutableLiveData(0)
    /**
     * Pending delayed wishlist refresh. A new one cancels it, so only the latest refresh runs.
     */
    private var refreshWishlistIcons: Job? = null
    /**
     * Ad product ids already reported as visible. sendSearchlightScreenEvent clears it, so each id
     * is reported at most once per screen view.
     */
    private val listOfSubmittedAdServiceOffersOnScreen = mutableListOf<String>()
    /**
     * One-shot event asking the view to show the push-notification reminder dialog after a
     * wishlist add.
     */
    private val showAppPushReminderDialog = SingleLiveEvent<Boolean>()

    /**
     * Maps a null selection from the manager to a fresh EnableSearchFilter, so the mirror is
     * non-null once the source has emitted. A MediatorLiveData follows its sources only while it
     * has an active observer, so the view has to observe getFiltersFromManager for this mirror to
     * stay current.
     */
    init {
        filtersFromManager.addSource(filterManager.getSelectedFilter()) {
            if (it == null) {
                filtersFromManager.value =
                    EnableSearchFilter()
            } else {
                filtersFromManager.value = it
            }
        }
    }

    fun enableEditText() {
        _isEditTextEnable.value = true
    }

    fun fetchUserCountryPair() {
        // Uses postValue, so this may be called off the main thread.
        _userCountryPair.postValue(getUserCountryPairValue())
    }

    fun getPhraseValue(): String {
        return _phrase.value ?: ""
    }

    /**
     * Returns null for a null uri. Otherwise the query is extracted by SearchHelper.
     */
    fun getQueryFromDeeplinkOrVM(uri: Uri?) =
        uri?.let { SearchHelper.getQueryFromDeeplink(it) }

    /**
     * Replaces the whole selection with a filter carrying only productBaseId, which drops any
     * category, price or tags. It then reloads page one. A non-numeric id makes toLong throw
     * NumberFormatException.
     */
    fun updateProductBaseIdFilter(productBaseId: String?) {
        val enableSearchFilter = EnableSearchFilter(productBaseId = productBaseId?.toLong())
        filterManager.updateFilters(enableSearchFilter)
        loadResults(isFirstPage = true)
    }

    /**
     * Clears the list right away so old results vanish before the new request. shouldResultBeShown
     * false, as used by loadFilters, fetches only filter data and leaves the list empty.
     */
    private fun executeSearch(phrase: String, shouldResultBeShown: Boolean = true) {
        _phrase.value = phrase
        paginator.resetPage()
        clearResults()
        loadResults(isFirstPage = true, resultShouldBeShown = shouldResultBeShown)
    }

    /**
     * A non-first page is fetched only when the paginator allows it, so scrolling past the last
     * page does nothing. For example, loadResults(false) after every found item is loaded returns
     * without a request.
     */
    fun loadResults(isFirstPage: Boolean, resultShouldBeShown: Boolean = true) {
        if (isFirstPage || paginator.canLoadNextPage()) {
            updateProgressBarVisibility(true)
            if (isFirstPage) {
                paginator.resetPage()
            }
            val phrase = if (_phrase.value.isNullOrEmpty()) null else _phrase.value

            // The request uses the paginator's current page and size, the mirrored filter or an
            // empty EnableSearchFilter, and the sort slug.
            searchResultUseCase.getSearchResult(
                phrase,
                paginator.currentPage,
                paginator.pageSize,
                filtersFromManager.value ?: EnableSearchFilter(),
                _selectedSortingType.value?.slug ?: SortingType.BEST_MATCH.slug,
                searchPhraseFlow
            )
                .doOnError { throwable ->
                    Timber.e("Search error: $throwable")
                    // Hides the progress bar before the error callback posts the message. On
                    // success, the progress bar is hidden at the end of the success block instead.
                    updateProgressBarVisibility(false)
                }
                .doOnTerminate {
                    // doOnTerminate fires on both completion and error, so the splash screen is
                    // hidden whichever way the request ends.
                    hideSplashScreen.call()
                }
                .subscribe(
                    { searchResult ->
                        isFromPP = false
                        // When false, the list and wishlist flags are left alone, but filters,
                        // totals and paginator below are still updated.
                        if (resultShouldBeShown) {
                            setupWishlistProductsWithSearchResults(searchResult.products)
                            sendFirebaseViewItemListEvent(searchResult.products)
                            // Results are posted with postValue. A later page is concatenated onto
                            // whatever list is held when this runs.
                            _results.postValue(
                                if (isFirstPage) searchResult.products
                                else _results.value?.plus(searchResult.products)
                            )
                        }
                        // Must run before createFilterCategoryItemList, which reads the category
                        // parents and children this call just stored in filterManager.
                        updateFilters(searchResult)
                        _filtersCategoryItems.postValue(
                            SearchHelper.createFilterCategoryItemList(
                                filterManager.getFilterSearchCategoryParents(),
                                filterManager.getFilterSearchCategoryChildren(),
                                filterManager.getActualVisibleFilters(searchResult.newFilters)
                            )
                        )
                        _newFilters.postValue(searchResult.newFilters)
                        // Fills the names of the selected tags from the response's full tag list.
                        updateTagsFilterNamesIfNeeded(searchResult.newFilters?.category?.tags?.filterNotNull())
                        Timber.d("enable search filter -> ${filtersFromManager.value}")
                        // Runs before paginator.advanceForLimit. Both take numFound from the same
                        // response.
                        updateTotalFoundIfNeeded(searchResult.numFound)
                        paginator.advanceForLimit(searchResult.numFound)
                        previousPhrase = _phrase.value
                        updateProgressBarVisibility(false)
                    },
                    { throwable ->
                        onSearchResultFailureFetched(throwable)
                    }
                )
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun clearResults() {
        _results.value = listOf()
    }

    /**
     * Builds one chip per active selection, keyed by its label. Equal labels overwrite each other:
     * two options with null names both map to "" and leave a single chip. For example, minPrice 10
     * gives the label "Min. " followed by the currency-formatted 10.0, typed MinPrice.
     */
    fun provideChipSet(): Map<String, EnableSearchFilterType> {
        val filters = filtersFromManager.value
        val chipSet = mutableMapOf<String, EnableSearchFilterType>()
        filters?.let {
            it.category?.let { category ->
                category.name?.let { categoryName ->
                    chipSet[categoryName] = EnableSearchFilterType.Category
                }
            }
            it.minPrice?.toFloat()?.let { minPrice ->
                chipSet["Min. ${_userCurrency.value?.mapLocalCurrencyWithPriceFloat(minPrice)}"] =
                    EnableSearchFilterType.MinPrice
            }
            it.maxPrice?.toFloat()?.let { maxPrice ->
                chipSet["Max. ${_userCurrency.value?.mapLocalCurrencyWithPriceFloat(maxPrice)}"] =
                    EnableSearchFilterType.MaxPrice
            }

            if (it.activationCountry != null) {
                // The chip label is the user's country display name, not the stored code, or ""
                // when the code is unknown.
                chipSet[getUserCountryPairValue().second ?: ""] = EnableSearchFilterType.ActivationCountry
            }
            it.availabilities?.forEach { option ->
                chipSet[option.name ?: ""] = EnableSearchFilterType.Availability
            }
            it.attributes?.forEach { option ->
                chipSet[option.name ?: ""] = EnableSearchFilterType.Attributes
            }
            it.tags?.forEach { tag ->
                tag?.facets?.forEach { facet ->
                    chipSet[facet?.name ?: ""] =
                        EnableSearchFilterType.Tags(tag.slug ?: "")
                }
            }
        }
        // Returns a read-only copy, so callers can't change the builder map.
        return chipSet.toMap()
    }

    /**
     * Reports the removal, then asks the manager for the filter without this chip. A null result
     * for a Category chip clears the category and everything that depends on it. A non-null result
     * is pushed straight into the mirror. A first-page reload happens in every case.
     */
    fun disableSingleFilterByChip(label: String, tag: EnableSearchFilterType) {
        sendFirebaseFilterUsedEvent(false, label)
        val enableSearchFilter =
            filterManager.removeSingleFilterWithTag(label, _newFilters.value, tag)
        if (tag == EnableSearchFilterType.Category && enableSearchFilter == null) {
            updateSelectedCategoryFilter(null)
        }
        if (enableSearchFilter != null) {
            filtersFromManager.value = enableSearchFilter
        }
        loadResults(isFirstPage = true)
    }

    /**
     * True only when the list is empty, some phrase or filter condition holds, and no load is
     * running. This keeps the no-result view hidden for a blank, unfiltered screen and during
     * loading.
     */
    fun isNoResultViewEnable(): Boolean {
        return _results.value?.isEmpty() == true && areAllConditionsCompetent()
                && _isLoading.value == false
    }

    fun fetchUserCurrency() {
        // Reads the currency code from the currency manager and posts it for the price chips.
        _userCurrency.postValue(currencyManger.currencyCode)
    }

    fun sendFirebaseScreenViewEvent(screenName: String) {
        firebaseEventsProvider.screenView(ScreenViewParams(screenName))
    }

    fun sendTalsanoEnterScreenEvent(screenName: String) =
        talsanoProvider.enterScreen(screenName)

    fun sendTalsanoLeaveScreenEvent(screenName: String) =
        talsanoProvider.leaveScreen(screenName)

    /**
     * Fires only from onPhraseSubmitted, and only while the edit text flag is enabled.
     */
    private fun sendFirebaseExecuteSearchEvent(phrase: String) {
        firebaseEventsProvider.userExecuteSearch(
            SearchParams(phrase, "Search results screen", null)
        )
    }

    /**
     * Each product becomes one ItemParams with quantity 1. The arguments are positional, so their
     * order must match the ItemParams constructor.
     */
    private fun sendFirebaseViewItemListEvent(products: List<ProductDetails>) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseEventsProvider.viewItemList(
                ViewItemListParams(
                    products.map { product ->
                        ItemParams(
                            product.sellerName,
                            product.catalogId.toString(),
                            product.name,
                            null,
                            null,
                            null,
                            product.variant?.kind?.value,
                            product.price.convertedPrice,
                            product.variant?.drm?.value,
                            1,
                            null,
                            product.price.currency
                        )
                    }.toTypedArray(),
                    null,
                    null
                )
            )
        }
    }

    /**
     * Uses the same positional ItemParams mapping as the list event, for a single item, with the
     * list name from SELECT_ITEM_LIST_NAME_RESULT_SCREEN.
     */
    fun sendFirebaseSelectItemEvent(item: ProductDetails) {
        with(firebaseEventsProvider) {
            selectItem(
                SelectItemParams(
                    item.price.currency,
                    arrayOf(
                        ItemParams(
                            item.sellerName,
                            item.catalogId.toString(),
                            item.name,
                            null,
                            null,
                            null,
                            item.variant?.kind?.value,
                            item.price.convertedPrice,
                            item.variant?.drm?.value,
                            1,
                            null,
                            item.price.currency
                        )
                    ),
                    null,
                    SELECT_ITEM_LIST_NAME_RESULT_SCREEN
                )
            )
        }
    }

    /**
     * isAdded picks the "added" or "removed" action string. The filter label is passed through as
     * given.
     */
    fun sendFirebaseFilterUsedEvent(isAdded: Boolean, filter: String) {
        firebaseEventsProvider.filterUsed(
            FilterUsedParams(
                if (isAdded) {
                    FILTER_USED_ADDED
                } else {
                    FILTER_USED_REMOVED
                },
                filter
            )
        )
    }

    private fun sendIxleraRemoveFromWishlistEvent(
        productDetails: ProductDetails,
        wishlistProductDetails: List<WishlistProductDetails>
    ) {
        // No event is sent when the product can't be mapped.
        IxleraProductsModelsExtension.product(productDetails, null)
            ?.let { ixleraPurchaseTracker.removeFromWishlist(it, wishlistProductDetails) }
    }

    /**
     * Acts only when the system value differs from the stored one. It then updates both the push
     * and the tracking agreement and sends a status event. Passing the same value again is a
     * no-op.
     */
    fun checkNotificationStatus(enabled: Boolean) {
        if (enabled != agreementsProvider.pushNotificationsEnabled) {
            agreementsProvider.pushNotificationsChanged(enabled)
            agreementsProvider.appTrackingChanged(enabled)
            sendAppPushStatusChangedEvent(enabled)
        }
    }

    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // The tracking manager call runs in an IO coroutine tied to the ViewModel scope.
            trackingManager.setScreen(SCREEN_NAME_SEARCH_RESULT_SCREEN)
        }
    }

    /**
     * Called from setupWishlistProductsWithSearchResults only while the phrase is non-empty.
     */
    private fun sendSearchlightProductListViewedEvent(products: List<ProductDetails>) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendProductListViewedEvent(
                "search",
                products,
                searchPhraseFlow.value
            )
        }
    }

    /**
     * Sends the visibility event once per ad product id per screen view. An ad whose productId is
     * null is never recorded, so it is sent on every call.
     */
    fun sendSearchlightAdServicePlacementProductVisibleEvent(
        searchDetails: ProductDetails
    ) {
        val adUnit = searchDetails.adUnit
        if (adUnit != null && !listOfSubmittedAdServiceOffersOnScreen.contains(adUnit.productId)) {

            viewModelScope.launch(Dispatchers.IO) {
                searchlightEventsProvider.sendAdServicePlacementProductVisibleEvent(
                    "search",
                    adUnit.campaignId,
                    adUnit.offerId,
                    adUnit.requestId,
                    adUnit.showId,
                    skcProvider.skcWithTimeStamp
                )
            }
            adUnit.productId?.let {
                listOfSubmittedAdServiceOffersOnScreen.add(it)
            }
        }
    }

    /**
     * Unlike visibility, clicks are not deduplicated. Every call with an ad unit sends an event.
     */
    fun sendSearchlightAdServicePlacementProductClickedEvent(
        searchDetails: ProductDetails
    ) {
        val adUnit = searchDetails.adUnit
        if (adUnit != null) {
            viewModelScope.launch(Dispatchers.IO) {
                searchlightEventsProvider.sendAdServicePlacementProductClickedEvent(
                    "search",
                    adUnit.campaignId,
                    adUnit.offerId,
                    adUnit.requestId,
                    adUnit.showId,
                    skcProvider.skcWithTimeStamp
                )
            }
        }
    }

    /**
     * Clears the reported ad ids before logging the screen view, which starts a new visibility
     * window.
     */
    fun sendSearchlightScreenEvent() {
        listOfSubmittedAdServiceOffersOnScreen.clear()
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(
                "search"
            )
        }
    }

    /**
     * Sends the catalog id as both the component deeplink and the product id in the payload.
     */
    private fun sendSearchlightAppComponentTapEvent(
        tapLabel: String,
        productDetails: ProductDetails
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = "search",
                componentId = null,
                componentSection = null,
                componentName = tapLabel,
                componentUniqueId = null,
                componentDeeplink = productDetails.catalogId.toString(),
                componentDeepName = null,
                componentXIndex = null,
                componentYIndex = null,
                productPayloadList = listOf(
                    ProductPayload(
                        productId = productDetails.catalogId.toString(),
                        offerId = productDetails.offerId,
                        productName = productDetails.name
                    )
                )
            )
        }
    }

    /**
     * Reports the tapped position together with the count of currently loaded results, not
     * numFound. A null phrase is sent as "".
     */
    fun sendSearchlightSearchedProductClicked(
        searchPosition: Int,
        productDetails: ProductDetails
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendSearchedProductClickedEvent(
                "search",
                _phrase.value ?: "",
                searchPosition,
                _results.value?.size ?: 0,
                productDetails
            )
        }
    }

    fun getSearchErrorMessage(): LiveData<String?> = _searchErrorMessage
    /**
     * Only posts the message and logs it. Hiding the progress bar already happened in doOnError.
     */
    private fun onSearchResultFailureFetched(error: Throwable) {
        _searchErrorMessage.postValue(error.localizedMessage)
        Timber.d(error.toString())
    }

    /**
     * True when a category id, either price bound or productBaseId is set, or the phrase is at
     * least 2 characters. For example, "a" alone gives false, and "a" with minPrice set gives
     * true.
     */
    fun areAllConditionsCompetent(): Boolean =
        filtersFromManager.value?.category?.id != null || filtersFromManager.value?.maxPrice != null ||
                filtersFromManager.value?.minPrice != null || filtersFromManager.value?.productBaseId != null ||
                isPhraseCompetent()

    fun getResults(): LiveData<List<ProductDetails>> = _results

    fun isClearButtonEnable(): LiveData<Boolean> = _isClearButtonEnable
    val isLoading: LiveData<Boolean> = _isLoading
    val totalFounds: LiveData<Int?> get() = _totalFounds
    fun getForcePhraseToEditText(): SingleLiveEvent<String> = forcePhraseToEditText
    fun getHideSplashScreen(): SingleLiveEvent<Void?> = hideSplashScreen
    fun getEnableSearchFilterValue(): EnableSearchFilter? = filtersFromManager.value
    /**
     * Results show when clearing was requested or a condition holds, but never right after an
     * empty, unfiltered first request.
     */
    fun shouldResultsBePresented(): Boolean =
        (isShowingResultsCanceled() || areAllConditionsCompetent()) &&
                !isFirstRequest

    fun updateClearButtonVisibility(isEnable: Boolean) {
        // Posts the value, so this may be called from the text stream's thread.
        _isClearButtonEnable.postValue(isEnable)
    }

    /**
     * Counts from _phraseCount, which the view feeds, rather than from _phrase.
     */
    private fun isPhraseCompetent() = (_phraseCount.value ?: 0) >= 2

    /**
     * Tests the same filter fields as areAllConditionsCompetent but an empty phrase instead of the
     * phrase length. A blank, unfiltered query shows 0 whatever numFound is, for example 0 rather
     * than 5000, and marks isFirstRequest. Uses setValue, so it must run on the main thread.
     */
    private fun updateTotalFoundIfNeeded(totalFound: Int) {
        if (_phrase.value.isNullOrEmpty() && filtersFromManager.value?.category?.id == null && filtersFromManager.value?.maxPrice == null && filtersFromManager.value?.minPrice == null && filtersFromManager.value?.productBaseId == null) {
            _totalFounds.value = 0
            isFirstRequest = true
        } else {
            _totalFounds.value = totalFound
            isFirstRequest = false
        }
    }

    /**
     * Does nothing when the mirror is null. Otherwise it writes a copy with the enriched tags back
     * through the manager.
     */
    private fun updateTagsFilterNamesIfNeeded(allTags: List<Tag>?) {
        filtersFromManager.value?.copy(
            tags = SearchHelper.enrichTagList(
                getEnableSearchFilterValue()?.tags?.filterNotNull(),
                allTags
            )
        )?.let { filterManager.updateFilters(it) }
    }

    /**
     * When the response's category has children, the category is stored as their parent and the
     * children are stored. Otherwise, siblings are stored under the category's own parent. With
     * neither, the stored tree is left as it was. The child objects from the response are mutated
     * in place, because toMutableList copies only the list.
     */
    private fun updateFilters(results: Search<ProductDetails>) {
        val categoryChildren = results.newFilters?.category?.children?.toMutableList()
        val categorySiblings = results.newFilters?.category?.siblings?.filterNotNull()

        if (!categoryChildren.isNullOrEmpty()) {
            if (results.newFilters?.category?.id != null) {
                SearchHelper.updateFilterSearchCategoryParent(filterManager, results)
            }
            categoryChildren.forEach { categoryChild ->
                categoryChild?.parent = CategoryParent(
                    results.newFilters?.category?.id,
                    results.newFilters?.category?.name,
                    results.newFilters?.category?.slug,
                    null
                )
            }
            SearchHelper.updateFilterSearchCategoryChildren(
                filterManager,
                categoryChildren.filterNotNull().toMutableList()
            )
        } else if (!categorySiblings.isNullOrEmpty()) {
            val siblings = arrayListOf<CategoryChild>()
            siblings.addAll(categorySiblings)
            siblings.forEach { sibling ->
                sibling.parent = results.newFilters?.category?.parent
            }
            results.newFilters?.category?.parent?.let {
                filterManager.updateFilterSearchCategoryParents(
                    it
                )
            }
            SearchHelper.updateFilterSearchCategoryChildren(filterManager, siblings)
        }
    }

    fun setFirstTimeRequestNotificationPermission() {
        // Stores false, so later checks report that the first request has already happened.
        preferencesStorage.setFirstTimeRequestNotificationPermission(false)
    }

    /**
     * Returns whatever the preferences storage holds for the first-request flag.
     */
    fun isFirstTimeRequestNotificationPermission() =
        preferencesStorage.isFirstTimeRequestNotificationPermission()

    /**
     * Each step below writes into the mirror and the manager in turn. The category goes first
     * because a null category clears tags, attributes and availabilities. An unmatched category
     * still ends up as an EnableCategoryFilter with null fields. A request is made only when the
     * deeplink has no query. With a query, parseDeeplink pushes it to the text field instead.
     */
    private fun updateFiltersFromDeeplink(
        enableSearchFilter: EnableSearchFilter,
        uri: Uri,
        isRequestRequired: Boolean
    ) {
        val category = getUpdateCategoryFromDeeplink(uri)
        updateMinPriceFromDeeplink(uri)
        updateMaxPriceFromDeeplink(uri)
        updateActivationCountryFromDeeplink(uri)
        updateAttributesAvailabilityFromDeeplink(uri)
        updateAttributesMoreOptionsFromDeeplink(uri)
        val currentFilter = filtersFromManager.value
        val finalFilter = currentFilter?.copy(
            category = EnableCategoryFilter(
                id = category?.id,
                name = category?.name,
                slug = category?.slug,
            ),
            tags = enableSearchFilter.tags
        )
        finalFilter?.let {
            filterManager.updateFilters(it)
            if (isRequestRequired) {
                loadResults(isFirstPage = true)
            }
        }
    }

    /**
     * Deeplink options are added with isFromDeepLink true, so options already selected stay
     * selected. No options in the link clears the attribute list.
     */
    private fun updateAttributesMoreOptionsFromDeeplink(uri: Uri) {
        val availabilities = SearchHelper.findAttributes(uri)
        availabilities.forEach { onAttributesMoreOptionsClickListener(it, true) }
        if (availabilities.isEmpty()) {
            val filters = filtersFromManager.value
            filters?.attributes = emptyList()
            filterManager.updateFilters(filters)
        }
    }

    /**
     * Parses availabilities from the full uri string. As with attributes, an empty result clears
     * the selection.
     */
    private fun updateAttributesAvailabilityFromDeeplink(uri: Uri) {
        val availabilities = SearchHelper.findAvailabilities(uri.toString())
        availabilities.forEach { onAttributesInStockClickListener(it, true) }
        if (availabilities.isEmpty()) {
            val filters = filtersFromManager.value
            filters?.availabilities = emptyList()
            filterManager.updateFilters(filters)
        }
    }

    /**
     * Checked only when the link's country equals the user's code. For example, user "DE" with
     * link "DE" sets it, while "FR" or no country clears it.
     */
    private fun updateActivationCountryFromDeeplink(uri: Uri) {
        val isChecked =
            SearchHelper.getActivationCountryFromDeeplink(uri) == getUserCountryPairValue().first
        updateActivationCountryFilter(isChecked, true)
    }

    /**
     * Stores the user's country code, not the value from the link. If the mirror is null,
     * updateFilters receives null.
     */
    fun updateActivationCountryFilter(isChecked: Boolean?, isFromDeeplink: Boolean = false) {
        if (!isFromDeeplink) {
            sendFirebaseFilterUsedEvent(true, "ActivationCountry")
        }
        val filters = filtersFromManager.value
        filters?.activationCountry = if (isChecked == true) {
            getUserCountryPairValue().first
        } else {
            null
        }
        filterManager.updateFilters(filters)
    }

    private fun updateMaxPriceFromDeeplink(uri: Uri) {
        // A link without a max price passes null, which clears any current upper bound.
        updateSelectedMaxPriceFilter(SearchHelper.getMaxPriceFilterFromDeeplink(uri), true)
    }

    private fun updateMinPriceFromDeeplink(uri: Uri) {
        // A link without a min price passes null, which clears any current lower bound.
        updateSelectedMinPriceFilter(SearchHelper.getMinPriceFilterFromDeeplink(uri), true)
    }

    /**
     * Firebase is told only about user actions. Deeplink-driven calls skip the event.
     */
    fun updateSelectedMaxPriceFilter(maxPrice: Float?, isFromDeepLink: Boolean = false) {
        if (!isFromDeepLink) {
            sendFirebaseFilterUsedEvent(true, "MaxPrice")
        }
        val filters = filtersFromManager.value
        filters?.maxPrice = maxPrice
        filterManager.updateFilters(filters)
    }

    /**
     * Like the max bound, this mutates the mirror object in place and hands it to the manager.
     */
    fun updateSelectedMinPriceFilter(minPrice: Float?, isFromDeepLink: Boolean = false) {
        if (!isFromDeepLink) {
            sendFirebaseFilterUsedEvent(true, "MinPrice")
        }
        val filters = filtersFromManager.value
        filters?.minPrice = minPrice
        filterManager.updateFilters(filters)
    }

    /**
     * Selecting a category reports it to Firebase. Clearing it also empties tags, attributes and
     * availabilities, drops productBaseId and wipes the manager's stored category tree, since
     * those depend on the category.
     */
    fun updateSelectedCategoryFilter(searchFiltersCategoryItem: SearchFiltersCategoryItem?) {
        val filters = filtersFromManager.value
        if (searchFiltersCategoryItem != null) {
            filters?.category = EnableCategoryFilter(
                id = searchFiltersCategoryItem.id,
                name = searchFiltersCategoryItem.name,
                slug = searchFiltersCategoryItem.slug,
            )
            sendFirebaseFilterUsedEvent(true, "Category")
        } else {
            filters?.category = null
            filters?.tags = listOf()
            filters?.attributes = listOf()
            filters?.availabilities = listOf()
            filters?.productBaseId = null
            filterManager.clearFilterSearchCategory()
        }
        filterManager.updateFilters(filters)
    }

    /**
     * Besides clearing, this resets the sort to BEST_MATCH, which also sends a sort Firebase
     * event, and then reloads page one.
     */
    fun clearFilters(resultShouldBeShown: Boolean = true) {
        filterManager.clearFilterByUser()
        updateSelectedSortingType(SortingType.BEST_MATCH)
        loadResults(isFirstPage = true, resultShouldBeShown = resultShouldBeShown)
    }

    /**
     * Toggles an availability by name. A user tap on a selected option removes it, while a
     * deeplink never removes, so replaying a link can't switch options off. A null name is
     * reported as "Availabilities".
     */
    fun onAttributesInStockClickListener(
        attributesItem: FilterOption,
        isFromDeepLink: Boolean = false
    ) {
        if (!isFromDeepLink) {
            sendFirebaseFilterUsedEvent(
                true,
                attributesItem.name ?: FILTER_USED_AVAILABILITIES
            )
        }
        val currentList: MutableList<FilterOption> =
            filtersFromManager.value?.availabilities?.toMutableList() ?: mutableListOf()
        val existingOption = currentList.find { it.name == attributesItem.name }
        if (existingOption != null) {
            // Item already exists, remove it
            if (!isFromDeepLink) {
                currentList.removeIf { it.name == attributesItem.name }
            }
        } else {
            // Item doesn't exist, add it
            currentList.add(attributesItem)
        }

        val filters = filtersFromManager.value
        filters?.availabilities = currentList
        filterManager.updateFilters(filters)
    }

    /**
     * Deeplink names for last releases and pre-orders are converted to their slugs. The stored
     * option carries the slug as its name, and the existence check also compares slugs.
     */
    fun onAttributesMoreOptionsClickListener(
        attributesItem: FilterOption,
        isFromDeepLink: Boolean = false
    ) {
        val optionName = when (attributesItem.name) {
            AttributeMoreOption.LAST_RELEASES.deeplinkName -> AttributeMoreOption.LAST_RELEASES.slug
            AttributeMoreOption.PRE_ORDERS.deeplinkName -> AttributeMoreOption.PRE_ORDERS.slug
            else -> attributesItem.name
        }

        if (!isFromDeepLink) {
            sendFirebaseFilterUsedEvent(true, optionName ?: FILTER_USED_MORE_OPTIONS)
        }

        val currentList: MutableList<FilterOption> =
            filtersFromManager.value?.attributes?.toMutableList() ?: mutableListOf()
        val existingOption = currentList.find { it.name == optionName }
        if (existingOption != null) {
            // Item already exists, remove it
            if (!isFromDeepLink) {
                currentList.removeIf { it.name == optionName }
            }
        } else {
            // Item doesn't exist, add it
            currentList.add(attributesItem.copy(name = optionName))
        }

        val filters = filtersFromManager.value
        filters?.attributes = currentList
        filterManager.updateFilters(filters)
    }

    fun onDestroy() {
        // Keeps the total count when isFromPP is set. Otherwise the count is reset to null.
        if (!isFromPP) {
            _totalFounds.value = null
        }
    }

    fun forcePhraseChange(phrase: String) {
        // Sets the one-shot phrase event with setValue, so it must run on the main thread.
        forcePhraseToEditText.value = phrase
    }

    /**
     * Makes shouldResultsBePresented pass its first clause even without conditions.
     */
    fun cancelShowingResults() {
        clearFlag.postValue(true)
    }

    /**
     * A non-empty value turns the edit text flag off, so the next debounced submission sends no
     * Firebase search event until enableEditText runs.
     */
    fun setPhrase(value: String) {
        _phrase.value = value
        if (value.isNotEmpty()) {
            _isEditTextEnable.value = false
        }
    }

    /**
     * Called from the count stream and read by isPhraseCompetent.
     */
    fun setPhraseCount(value: Int) {
        _phraseCount.value = value
    }

    /**
     * Runs an empty-phrase search that updates filter data and totals but keeps the list empty.
     */
    fun loadFilters() {
        executeSearch("", false)
        Timber.d("categories from sharedPref: ${filterManager.getCategories()}")
    }

    /**
     * Flags each product in place by comparing wishlist product ids with catalog ids as strings.
     * Because the objects already in _results change without a new list, refreshResults is raised
     * for the view. This also resends the list-viewed event on every wishlist refresh path.
     */
    fun setupWishlistProductsWithSearchResults(products: List<ProductDetails>) {
        wishlistUseCase.getWishlistProductsIds().let {
            products.forEach { product ->
                product.isProductInWishlist = it.any { id ->
                    id.productId == product.catalogId.toString()
                }
            }
        }

        if (!_phrase.value.isNullOrEmpty())
            _phrase.value?.let {
                sendSearchlightProductListViewedEvent(products)
            }
        refreshResults.value = true
    }

    /**
     * Applies the sort first, then the filters, then the phrase. A link without a query clears
     * both the phrase and the text field.
     */
    fun parseDeeplink(uri: Uri) {
        val parsedFilterFromDeeplink = SearchHelper.parseFiltersFromDeeplink(uri)
        parsedFilterFromDeeplink.sortingType?.let {
            updateSelectedSortingType(it)
        }
        parsedFilterFromDeeplink.filter?.let {
            updateFiltersFromDeeplink(it, uri, parsedFilterFromDeeplink.query == null)
        }
        parsedFilterFromDeeplink.query?.let {
            setPhrase(it)
            forcePhraseChange(it)
        } ?: run {
            setPhrase("")
            forcePhraseChange("")
        }
    }

    /**
     * Applies the linked category, drops productBaseId and reloads page one whenever the mirror is
     * non-null. The text field is cleared in every case.
     */
    fun parseCategoryDeeplink(uri: Uri) {
        val category = getUpdateCategoryFromDeeplinkCategory(uri)
        filtersFromManager.value?.copy(
            category = EnableCategoryFilter(
                id = category?.id,
                name = category?.name,
                slug = category?.slug,
            ),
            productBaseId = null
        )?.let {
            filterManager.updateFilters(it)
            loadResults(isFirstPage = true)
        }
        forcePhraseChange("")
    }

    /**
     * Reads the selection straight from the manager's LiveData rather than the mirror. When a
     * facet is selected with no category, the child of the response category whose id equals
     * tagsFromCategory's id becomes the category, written into that object in place. A null result
     * from getSelectedTagFacets skips the update.
     */
    fun updateSelectedTagFacetsFilter(facet: Facet, tag: Tag) {
        sendFirebaseFilterUsedEvent(facet.isSelected, facet.name ?: "")
        val selectedFilter = filterManager.getSelectedFilter().value
        if (facet.isSelected) {
            if (selectedFilter?.category?.id == null) {
                val selectedChild: CategoryChild? = getNewFilters().value?.category?.children?.find {
                    it?.id == getNewFilters().value?.category?.tagsFromCategory?.id
                }
                selectedFilter?.category =
                    EnableCategoryFilter(
                        id = selectedChild?.id?.toLong(),
                        name = selectedChild?.name,
                        slug = selectedChild?.slug
                    )
            }
        }
        SearchHelper.getSelectedTagFacets(
            selectedFilter,
            facet,
            tag
        )?.let { filterManager.updateFilters(it) }
    }

    /**
     * Also applies the match through updateSelectedCategoryFilter, so a link with no matching
     * category clears the category-dependent selections.
     */
    private fun getUpdateCategoryFromDeeplink(uri: Uri): SearchFiltersCategoryItem? {
        val categoryItem = SearchHelper.getSearchFilterCategoryItemFromDeeplink(
            uri,
            filterManager.getCategories()
        )
        updateSelectedCategoryFilter(categoryItem)
        return categoryItem
    }

    /**
     * Same as the deeplink version but for category links, with the same clearing on no match.
     */
    private fun getUpdateCategoryFromDeeplinkCategory(uri: Uri): SearchFiltersCategoryItem? {
        val categoryItem = SearchHelper.getSearchFilterCategoryItemFromCategoryDeeplink(
            uri,
            filterManager.getCategories()
        )
        updateSelectedCategoryFilter(categoryItem)
        return categoryItem
    }

    /**
     * Uses setValue, so every caller must be on the main thread.
     */
    private fun updateProgressBarVisibility(isEnable: Boolean) {
        _isLoading.value = isEnable
    }

    /**
     * Always sends a sort event, including from clearFilters and deeplinks. A reload happens only
     * when isRefreshRequire is true.
     */
    fun updateSelectedSortingType(sortingType: SortingType, isRefreshRequire: Boolean = false) {
        _selectedSortingType.value = sortingType
        firebaseEventsProvider.sortOption(SortOptionParams(sortingType.name))
        if (isRefreshRequire) {
            loadResults(isFirstPage = true)
        }
    }

    fun getUserCurrency(): LiveData<String> = _userCurrency
    fun getSelectedSortingType(): LiveData<SortingType> = _selectedSortingType
    fun getNewFilters(): LiveData<Filters?> = _newFilters
    fun getFiltersCategoryItems(): LiveData<List<SearchFiltersCategoryItem>> =
        _filtersCategoryItems

    /**
     * clearFlag is updated before the filter, so clearing the text is seen even when nothing is
     * searched. throttleLast samples every 100 ms, and debounce then waits 500 ms of quiet. For
     * example, typing "abc" and stopping gives one submission about half a second later. Text
     * shorter than 2 characters can pass isSearchable when a filter is set, but onPhraseSubmitted
     * drops it. An error ends the subscription silently.
     */
    fun setObserver() {
        textChangesObservable
            .doOnNext { updateClearFlag(it) }
            .filter { isSearchable(it) }
            .throttleLast(100L, TimeUnit.MILLISECONDS)
            .debounce(TEXT_DEBOUNCE_TIME_MS, TimeUnit.MILLISECONDS)
            .onBackpressureLatest()
            .observeOn(observeOnScheduler)
            .subscribe(
                { onPhraseSubmitted(it) },
                { ignoreTextObserverError(it) }
            )

        // Buffers every change so the clear button and count see each length, delivered on
        // observeOnScheduler.
        phraseCountObservable
            .onBackpressureBuffer()
            .observeOn(observeOnScheduler)
            .subscribe(
                { onPhraseChanged(it) },
                { ignoreFilterObserverError(it) }
            )
    }

    fun getRefreshResults(): MutableLiveData<Boolean> {
        return refreshResults
    }

    fun getFiltersFromManager(): MediatorLiveData<EnableSearchFilter?> {
        return filtersFromManager
    }

    fun getErrorToast(): SingleLiveEvent<Throwable> = errorToast

    private fun updateClearFlag(phrase: CharSequence) {
        // Posts true for non-empty text and false once the text is cleared.
        clearFlag.postValue((phrase.isNotEmpty()))
    }

    // A phrase is searched when it is long enough or when any filter is already set
    private fun isSearchable(phrase: CharSequence): Boolean =
        phrase.length >= MIN_PHRASE_LENGTH_TO_SEARCH ||
                filtersFromManager.value?.category != null ||
                filtersFromManager.value?.minPrice != null ||
                filtersFromManager.value?.maxPrice != null ||
                filtersFromManager.value?.productBaseId != null

    /**
     * Called for every text change, unlike onPhraseSubmitted, which sees only debounced text.
     */
    private fun onPhraseChanged(phrase: CharSequence) {
        updateClearButtonVisibility(phrase.isNotEmpty())
        setPhraseCount(phrase.length)
    }

    /**
     * Rechecks the length because filters alone can let short text through. While isFromPP is set,
     * one submission is skipped and the flag is cleared instead of searching.
     */
    private fun onPhraseSubmitted(it: CharSequence) {
        if (it.length >= MIN_PHRASE_LENGTH_TO_SEARCH) {
            if (_isEditTextEnable.value == true) {
                sendFirebaseExecuteSearchEvent(it.toString())
            }
            if (!isFromPP) {
                executeSearch(it.toString())
            } else {
                isFromPP = false
            }
        }
    }

    /**
     * Swallowing the error leaves the text stream ended.
     */
    private fun ignoreTextObserverError(throwable: Throwable) {}

    /**
     * Swallowing the error leaves the count stream ended.
     */
    private fun ignoreFilterObserverError(throwable: Throwable) {}

    /**
     * A null flag counts as false.
     */
    private fun isShowingResultsCanceled(): Boolean = clearFlag.value ?: false

    /**
     * Wishlist
     */
    private fun sendAppPushStatusChangedEvent(pushStatus: Boolean) {
        // The location is always NOTIFICATION_BOOST, whatever screen change triggered the status
        // update.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppPushStatusChangedEvent(
                "search",
                if (pushStatus) AppPushStatus.ENABLED else AppPushStatus.DISABLED,
                AppPushStatusChangedLocation.NOTIFICATION_BOOST
            )
        }
    }

    private fun sendSearchlightWishlistProductListEvent(products: List<WishlistProductDetails>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the product list returned by the wishlist call, labelled with the "search"
            // screen name.
            searchlightEventsProvider.sendWishlistProductListEvent(
                "search",
                products
            )
        }
    }

    /**
     * Only recomputes flags for the loaded results from the use case's id list. Nothing is
     * returned.
     */
    fun getWishlistProductsIds() {
        _results.value?.let { setupWishlistProductsWithSearchResults(it) }
    }

    /**
     * The reminder shows when system notifications are off and the provider allows it. The shown
     * counter is increased before the dialog event, and the add request runs either way.
     */
    fun addProductsToWishlist(productDetails: ProductDetails, context: Context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled() &&
            appPushProvider.shouldShowWishlistAppPushDialog()
        ) {
            appPushProvider.updateUserWishlistPushDialogShownCounter()
            showAppPushReminderDialog.postValue(true)
        }
        wishlistUseCase.addProductsToWishlist(
            productDetails.catalogId.toString(),
            "search",
            searchlightEventsProvider.screenViewId,
            null
        )
            .observeOn(observeOnScheduler)
            .subscribe(
                { onWishlistProductAdded(productDetails, it) },
                { onAddToWishlistError(it) }
            )
    }

    /**
     * On success, this logs a "Like" tap and the new wishlist contents, then schedules a delayed
     * icon refresh.
     */
    private fun onWishlistProductAdded(
        productDetails: ProductDetails,
        wishlistDetails: WishlistDetails
    ) {
        sendSearchlightAppComponentTapEvent(
            tapLabel = "Like",
            productDetails = productDetails
        )

        wishlistDetails.products?.let {
            sendSearchlightWishlistProductListEvent(it)
        }

        // Delayed so rapid adds collapse into one recomputation.
        refreshWishlistIcons()
    }

    private fun onAddToWishlistError(error: Throwable) {
        // Posts the failure so the view can show a toast.
        errorToast.postValue(error)
    }

    /**
     * The delete is sent for this one catalog id, and the result is delivered on
     * observeOnScheduler.
     */
    fun deleteProductFromWishlist(productDetails: ProductDetails) {
        wishlistUseCase.deleteProductsFromWishlist(listOf(productDetails.catalogId.toString()))
            .observeOn(observeOnScheduler)
            .subscribe(
                { onWishlistProductDeleted(productDetails, it) },
                { onDeleteFromWishlistError(it) }
            )
    }

    private fun onDeleteFromWishlistError(error: Throwable) {
        // Posts the failure so the view can show a toast.
        errorToast.postValue(error)
    }

    private fun onWishlistProductDeleted(
        productDetails: ProductDetails,
        wishlistDetails: WishlistDetails
    ) {
        // After a delete, flags are recomputed at once, without the delay used for adds.
        _results.value?.let { setupWishlistProductsWithSearchResults(it) }

        sendSearchlightAppComponentTapEvent(
            tapLabel = "Dislike",
            productDetails = productDetails
        )

        wishlistDetails.products?.let {
            // The Ixlera event and the list event are sent only when the response carries a
            // product list.
            sendIxleraRemoveFromWishlistEvent(productDetails, it)
            sendSearchlightWishlistProductListEvent(it)
        }
    }

    private fun refreshWishlistIcons() {
        // Cancelling the pending job restarts the 800 ms wait. For example, adds at 0 and 500 ms
        // lead to a single refresh at about 1300 ms.
        refreshWishlistIcons?.cancel()
        refreshWishlistIcons = viewModelScope.launch(Dispatchers.Main) {
            delay(WISHLIST_ICON_REFRESH_TIME_MS)
            // Any exception during the recomputation is swallowed.
            try {
                _results.value?.let { setupWishlistProductsWithSearchResults(it) }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Read from the badge manager on each access.
     */
    val cachedWishlistBadgeCount: Int
        get() = wishlistBadgeManager.getCachedWishlistBadgeCount()

    /**
     * Saves the count to the badge manager.
     */
    fun setWishlistBadgeCount(count: Int) {
        wishlistBadgeManager.saveWishlistBadgeCount(count)
    }

    fun getSearchViewType(): LiveData<SearchViewType> {
        return _searchViewType
    }

    /**
     * Any value other than LIST, including null, becomes LIST.
     */
    fun toggleSearchViewType() {
        if (_searchViewType.value == SearchViewType.LIST)
            _searchViewType.value = SearchViewType.GRID
        else
            _searchViewType.value = SearchViewType.LIST
    }

    fun getShowAppPushReminderDialog(): SingleLiveEvent<Boolean> = showAppPushReminderDialog
    /**
     * Delegates to the app push provider so it can record the skip.
     */
    fun skipForNowAppPushReminder() {
        appPushProvider.skipForNowWishlistAppPush()
    }

    /**
     * Reports the current value of the reminder's shown counter, read when the coroutine runs.
     */
    fun sendDisplayNotificationBoostSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName = "search",
                componentId = null,
                componentSection = null,
                componentName = "notificationBoost",
                componentUniqueId = null,
                componentDeeplink = null,
                componentDeepName = "notification-boost",
                componentXIndex = null,
                componentYIndex = null,
                componentDetailsName = appPushProvider.getUserWishlistPushDialogShownCounterValue(),
                componentDetailsVersion = ComponentVersion.WISHLIST_NOTIFICATION_BOOST,
            )
        }
    }

    /**
     * The arguments are positional and must match the tap event's parameter order. The click
     * location is sent as its slug.
     */
    fun sendSearchlightNotificationBoostTapEvent(
        appPushReminderClickLocation: AppPushReminderClickLocation
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                "search",
                null,
                null,
                "notificationBoost",
                null,
                null,
                "notification-boost",
                null,
                null,
                appPushReminderClickLocation.slug,
                appPushProvider.getUserWishlistPushDialogShownCounterValue(),
                ComponentVersion.WISHLIST_NOTIFICATION_BOOST
            )
        }
    }

    /**
     * Returns the URL from remote config, which may be null.
     */
    fun getSponsoredDetailsUrl(): String? {
        return remoteConfig.getSponsoredMoreInformationUrl()
    }

    companion object {
        private const val SELECT_ITEM_LIST_NAME_RESULT_SCREEN = "Search results screen"
        /**
         * Used by both isSearchable and onPhraseSubmitted. isPhraseCompetent uses the same value,
         * 2, written inline.
         */
        private const val MIN_PHRASE_LENGTH_TO_SEARCH = 2
        private const val SCREEN_NAME_SEARCH_RESULT_SCREEN = "Search"
        private const val FILTER_USED_ADDED = "added"
        private const val FILTER_USED_REMOVED = "removed"
        private const val FILTER_USED_MORE_OPTIONS = "MoreOptions"
        private const val FILTER_USED_AVAILABILITIES = "Availabilities"
        /**
         * Delay before wishlist flags are recomputed after an add.
         */
        private const val WISHLIST_ICON_REFRESH_TIME_MS = 800L
        /**
         * Quiet time after the last sampled keystroke before a phrase is submitted.
         */
        private const val TEXT_DEBOUNCE_TIME_MS = 500L
    }
}
