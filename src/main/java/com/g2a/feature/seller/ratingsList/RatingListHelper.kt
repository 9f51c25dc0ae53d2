/*
 * Loads one seller's ratings of a single rating type page by page through the seller manager and
 * publishes each outcome to the LiveData holders in state. A Paginator supplies the page number
 * and size and carries a loading flag, which blocks overlapping requests. init must run first,
 * because it creates the lateinit subscription container that both load methods add to.
 * onViewDestroyed unsubscribes that container, and reloadData resets the paginator before fetching
 * the first page again.
 */
package com.g2a.feature.seller.ratingsList

import com.g2a.commons.model.id.rating.Rating
import com.g2a.commons.model.response.Meta
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.Paginator
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.domain.manager.ISellerManager
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class RatingListHelper(
    private val ratingType: Int,
    private val sellerVM: SellerVM,
    private val sellerManager: ISellerManager
) {
    private val paginator = Paginator()
    val state = RatingsListLiveDataState()
    private lateinit var subscriptions: CompositeSubscription

    /**
     * Fetches the current page and replaces the shown list. A call made while a request is in
     * flight returns at once.
     */
    private fun loadData() {
        if (paginator.isLoading) {
            return
        }
        paginator.isLoading = true
        state.showContentLoading.call()
        val loadData = sellerManager.sellerRatings(
            sellerVM,
            ratingType,
            paginator.currentPage,
            paginator.pageSize
        )
            .doAfterTerminate {
                paginator.isLoading = false
                state.hideContentLoading.call()
            }
        subscriptions.add(
            loadData
                .subscribe({
                    // A non-empty page means more pages may exist only if the response meta has a
                    // pagination next value. For example, a null next gives advance(false).
                    val ratings = it.data as List<Rating>
                    if (ratings.isNotEmpty()) {
                        val hasNextPage =
                            (it.meta as Meta).let { meta -> meta.pagination.next != null }
                        paginator.advance(hasNextPage)
                        state.showResults.postValue(ratings)
                    } else {
                        // An empty result stops further paging and posts ratingType, so the empty
                        // view can tell which rating type has no entries.
                        paginator.advance(false)
                        state.showEmptyView.postValue(ratingType)
                    }
                },
                    {
                        Timber.e(it, "loadRatings()")
                        state.showErrorView.postValue(it)
                    })
        )
    }

    fun init() {
        subscriptions = CompositeSubscription()
        loadData()
    }

    /**
     * Appends the next page instead of replacing the list, and shows a separate load-more
     * indicator. The paginator's own check decides whether a request is made.
     */
    fun loadNextPage() {
        if (!paginator.canLoadNextPage()) {
            return
        }
        // The flag is set before subscribing and cleared in doAfterTerminate, so a second scroll
        // trigger during the request is turned away.
        paginator.isLoading = true
        state.showLoadingMore.call()
        val observable = sellerManager.sellerRatings(
            sellerVM,
            ratingType,
            paginator.currentPage,
            paginator.pageSize
        ).doAfterTerminate {
            paginator.isLoading = false
            state.hideLoadingMore.call()
        }
        subscriptions.add(
            observable
                .subscribe({
                    val hasNextPage = it.meta.let { meta -> meta.pagination.next != null }
                    paginator.advance(hasNextPage)
                    state.addResults.postValue(it.data as List<Rating>)
                }, {
                    Timber.e(it, "loadNextPage()")
                    state.showErrorView.postValue(it)
                })
        )
    }

    /**
     * Ends in-flight requests, so no results are posted after the view is gone.
     */
    fun onViewDestroyed() {
        subscriptions.unsubscribe()
    }

    /**
     * The page is reset first, so loadData requests the first page rather than the next one.
     */
    fun reloadData() {
        paginator.resetPage()
        loadData()
    }
}
