/*
 * Turns search service responses into domain models. Each call forwards to ISearchService and maps
 * the wrapped DTO response through a private converter. Segment lookups only add a map to the
 * service Observable. Search results also run the request and mapping on Schedulers.io(), are
 * delivered on the Android main thread and unsubscribe on io. The repository keeps no state, and
 * every argument, searchPhraseFlow included, goes straight to the service.
 */
package com.g2a.data.repository

import com.g2a.commons.model.SearchSegment
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.MetaPagination
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.toSearchResults
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.data.datasource.service.ISearchService
import com.g2a.data.entity.SearchSegmentDTO
import com.g2a.data.entity.search.SearchProductListDTO
import com.g2a.data.entity.search.toSearchProductList
import com.g2a.data.entity.toSearchSegment
import com.g2a.domain.repository.ISearchRepository
import kotlinx.coroutines.flow.MutableStateFlow
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchRepository(
    private val searchService: ISearchService,
) : ISearchRepository {
    override fun getSearchSegments(): Observable<List<SearchSegment>> =
        searchService.getSearchSegments().map(::toSearchSegmentList)

    override fun getSearchResults(
        phrase: String?,
        page: Int,
        itemsPerPage: Int,
        filters: EnableSearchFilter,
        sortingTypeSlug: String,
        searchPhraseFlow: MutableStateFlow<String>,
    ): Observable<Search<ProductDetails>> {
        // The map comes before the scheduler calls, so DTO conversion runs on the io thread with
        // the request, and only the finished Search reaches the main thread.
        return searchService
            .getSearchResult(
                phrase = phrase,
                page = page,
                itemsPerPage = itemsPerPage,
                filters = filters,
                sortingTypeSlug = sortingTypeSlug,
                searchPhraseFlow = searchPhraseFlow,
            )
            .map(::toSearchResults)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    private fun toSearchSegmentList(response: Response<List<SearchSegmentDTO>>) = response.data.map {
        it.toSearchSegment()
    }

    /**
     * Only response.data becomes a product list, and the pagination meta is attached afterwards by
     * the imported toSearchResults extension. The method reference in getSearchResults resolves to
     * this private member instead.
     */
    private fun toSearchResults(response: ResponseWithMeta<SearchProductListDTO, MetaPagination>) =
        response.data.toSearchProductList().toSearchResults(response.meta)
}
