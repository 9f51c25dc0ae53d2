/*
 * Contract for search: loading the available search segments and fetching one page of products for
 * a phrase, with filters and sorting.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.search.MetaPagination
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.data.entity.SearchSegmentDTO
import com.g2a.data.entity.search.SearchProductListDTO
import kotlinx.coroutines.flow.MutableStateFlow
import rx.Observable

interface ISearchService {

    fun getSearchSegments():
            Observable<Response<List<SearchSegmentDTO>>>

    /**
     * The page of products comes with pagination metadata. The caller also supplies a
     * MutableStateFlow of the search phrase, which an implementation can read or update.
     */
    fun getSearchResult(
        phrase: String?,
        page: Int,
        itemsPerPage: Int,
        filters: EnableSearchFilter,
        sortingTypeSlug: String,
        searchPhraseFlow: MutableStateFlow<String>
    ):
            Observable<ResponseWithMeta<SearchProductListDTO, MetaPagination>>
}
