/*
 * Runs a paged product search by handing the phrase, page, page size, filters, sort slug and a
 * caller-supplied phrase flow to the search repository.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.domain.repository.ISearchRepository
import kotlinx.coroutines.flow.MutableStateFlow
import rx.Observable

class SearchResultUseCase(private val searchRepository: ISearchRepository) {
    /**
     * searchPhraseFlow is the caller's own MutableStateFlow passed by reference, so any value the
     * repository sets on it is seen by the caller. A null phrase is forwarded unchanged.
     */
    fun getSearchResult(
        phrase: String?,
        page: Int,
        itemsPerPage: Int,
        filters: EnableSearchFilter,
        sortingTypeSlug: String,
        searchPhraseFlow: MutableStateFlow<String>
    ): Observable<Search<ProductDetails>> =
        searchRepository.getSearchResults(
            searchPhraseFlow = searchPhraseFlow,
            phrase = phrase,
            page = page,
            itemsPerPage = itemsPerPage,
            filters = filters,
            sortingTypeSlug = sortingTypeSlug
        )
}
