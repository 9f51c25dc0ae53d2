/*
 * Provides the list of search segments by delegating to the search repository.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.SearchSegment
import com.g2a.domain.repository.ISearchRepository
import rx.Observable

class SearchUseCase(private val searchRepository: ISearchRepository) {

    fun getSearchSegments(): Observable<List<SearchSegment>> =
        searchRepository.getSearchSegments()
}
