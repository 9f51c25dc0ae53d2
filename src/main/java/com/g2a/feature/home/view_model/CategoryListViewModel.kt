/*
 * Loads the filters for a category by running a one-item search, and sends category analytics
 * events. getCategoriesFromSearchResults turns on the loading flag and runs the search use case on
 * the subscribe scheduler. Results are delivered on the observe scheduler, where the search's
 * newFilters are posted to filters, and the flag is turned off once the stream ends. Each
 * request's subscription goes into one shared composite, which is cleared when the ViewModel is
 * cleared.
 */
package com.g2a.feature.home.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.firebase.models.CategoryClickedParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableCategoryFilter
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.Filters
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.useCase.SearchResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

internal class CategoryListViewModel(
    private val searchResultUseCase: SearchResultUseCase,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler,
    private val firebaseEventsProvider: IFirebaseEventsProvider
): ViewModel() {

    private val _filters: SingleLiveEvent<Filters> = SingleLiveEvent()
    val filters: LiveData<Filters>
        get() = _filters

    /**
     * Starts at false, so observers see no progress until the first request.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Each call to getCategoriesFromSearchResults adds another subscription here rather than
     * replacing one, and all of them are cancelled together.
     */
    private val categoryListSubscription = CompositeSubscription()
    /**
     * Passed to the use case but never updated in this class, so it keeps its empty initial value.
     */
    private val searchPhraseFlow = MutableStateFlow("")

    private fun updateProgressBarVisibility(isVisible: Boolean) {
        // postValue lets this run from the background thread on which doOnTerminate fires.
        _isLoading.postValue(isVisible)
    }

    /**
     * A null productCategory is passed straight into EnableCategoryFilter.
     */
    fun getCategoriesFromSearchResults(productCategory: Long? = null) {
        updateProgressBarVisibility(true)

        // Page 1 with one item per page keeps the product data small, since only newFilters is
        // read. doOnTerminate sits before observeOn and fires on both completion and error, so the
        // loading flag is turned off either way.
        val subscription = searchResultUseCase
            .getSearchResult(
                phrase = null,
                page = 1,
                itemsPerPage = 1,
                filters = EnableSearchFilter(
                    EnableCategoryFilter(productCategory)
                ),
                sortingTypeSlug = SortingType.BEST_MATCH.slug,
                searchPhraseFlow = searchPhraseFlow
            )
            .doOnTerminate { updateProgressBarVisibility(false) }
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)

        val onGetCategoriesFromSearchResults = { searchResult: Search<ProductDetails> ->
            _filters.postValue(searchResult.newFilters)
        }

        // Supplying an error handler keeps RxJava from raising `OnErrorNotImplementedException`
        // when the request fails. The error is then logged.
        categoryListSubscription.add(
            subscription.subscribe(onGetCategoriesFromSearchResults, { onGetCategoriesFromSearchResultsFailureFetched(it) })
        )
    }

    /**
     * On failure callback from search result; failures are logged.
     */
    private fun onGetCategoriesFromSearchResultsFailureFetched(failure: Throwable) {
        Timber.e(failure, "Failed to fetch categories from search results")
    }

    private fun clearSubscription() {
        // clear() unsubscribes everything but leaves the composite usable for later additions.
        categoryListSubscription.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    fun sendFirebaseCategoryClickedEvent(categoryListItem: CategoryListItem) {
        // The clicked item's name and slug are passed in that order.
        firebaseEventsProvider.categoryClicked(
            CategoryClickedParams(categoryListItem.name, categoryListItem.slug)
        )
    }

    fun sendFirebaseScreenViewEvent() {
        // The screen name is a fixed label.
        firebaseEventsProvider.screenView(
            ScreenViewParams("Category list screen")
        )
    }
}
