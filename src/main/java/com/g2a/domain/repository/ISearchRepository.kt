/*
 * Contract for search: a list of search segments, plus a paged product search that returns a
 * Search of ProductDetails.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.SearchSegment
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableSearchFilter

import kotlinx.coroutines.flow.MutableStateFlow

import rx.Observable

interface ISearchRepository {
    fun getSearchSegments(): Observable<List<SearchSegment>>
    /**
     * Besides the nullable phrase, a MutableStateFlow of the phrase is passed in, so the
     * implementation can both read and set it; page and itemsPerPage select the slice of results.
     */
    fun getSearchResults(
        phrase: String?,
        page: Int,
        itemsPerPage: Int,
        filters: EnableSearchFilter,
        sortingTypeSlug: String,
        searchPhraseFlow: MutableStateFlow<String>
    ): Observable<Search<ProductDetails>>
}
