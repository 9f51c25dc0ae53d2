/*
 * Loads the filters of one search result for a chosen category and exposes them as LiveData,
 * together with a loading flag, and sends two Firebase events. getCategoriesFromSearchResults
 * raises the flag, runs the search use case on the io scheduler, posts newFilters on success and
 * lowers the flag when the stream terminates. Every request shares one CompositeSubscription,
 * which onCleared empties.
 */
package com.g2a.feature.horizon.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.firebase.models.CategoryClickedParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.model.horizon.CategoryListItem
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
import javax.inject.Inject
import javax.inject.Named

class CategoryListViewModel @Inject constructor(
	private val searchResultUseCase: SearchResultUseCase,
	@Named("io") private val subscribeOnScheduler: Scheduler,
	@Named("mainThread") private val observeOnScheduler: Scheduler,
	private val firebaseEventsProvider: IFirebaseEventsProvider
) : ViewModel() {

	/**
	 * Holds every in-flight search request. It is cleared rather than unsubscribed, so the
	 * composite could still accept new subscriptions.
	 */
	private val categoryListSubscription = CompositeSubscription()

	/**
	 * Passed to the use case as the source of the search phrase, and never changed in this class.
	 */
	private val searchPhraseFlow = MutableStateFlow("")

	private val _filters = SingleLiveEvent<Filters>()
	private val _isLoading = MutableLiveData(false)

	val filters: LiveData<Filters> = _filters
	val isLoading: LiveData<Boolean> = _isLoading

	private fun clearSubscription() {
		categoryListSubscription.clear()
	}

	/**
	 * Each call adds a new subscription without cancelling earlier ones, so overlapping calls may
	 * post filters in any order and toggle the loading flag more than once.
	 */
	fun getCategoriesFromSearchResults(selectedCategoryId: Long? = null) {
		updateProgressBarVisibility(true)

		// doOnTerminate sits before observeOn, so it is not moved onto the main-thread scheduler;
		// updateProgressBarVisibility therefore uses postValue, which accepts calls from any
		// thread.
		categoryListSubscription.add(
			searchResultUseCase.getSearchResult(
				null,
				1,
				1,
				EnableSearchFilter(EnableCategoryFilter(selectedCategoryId)),
				SortingType.BEST_MATCH.slug,
				searchPhraseFlow
			)
				.doOnTerminate { updateProgressBarVisibility(false) }
				.observeOn(observeOnScheduler)
				.subscribeOn(subscribeOnScheduler)
				.subscribe({ search: Search<*> -> _filters.postValue(search.newFilters) }, ::onGetCategoriesFromSearchResultsFailureFetched)
		)
	}

	/**
	 * Errors are logged. The spinner is still hidden by doOnTerminate, and filters keep their
	 * previous value.
	 */
	private fun onGetCategoriesFromSearchResultsFailureFetched(error: Throwable) {
		Timber.e(error, "Failed to fetch categories from search results")
	}

	private fun updateProgressBarVisibility(isEnable: Boolean) {
		_isLoading.postValue(isEnable)
	}

	/**
	 * Drops pending search callbacks, so no filters or loading updates are posted after the
	 * ViewModel is destroyed.
	 */
	override fun onCleared() {
		super.onCleared()
		clearSubscription()
	}

	fun sendFirebaseCategoryClickedEvent(categoryListItem: CategoryListItem) {
		firebaseEventsProvider.categoryClicked(CategoryClickedParams(categoryListItem.name, categoryListItem.slug))
	}

	fun sendFirebaseScreenViewEvent() {
		firebaseEventsProvider.screenView(ScreenViewParams("Category list screen"))
	}
}
