/*
 * Contract for fetching aggregated product data for a list of catalog ids in a single call.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.search.SearchAggregatorResponseDTO
import rx.Observable

interface ISearchAggregatorService {

    fun getProductsByCatalogIds(catalogIds: List<Long>): Observable<Response<SearchAggregatorResponseDTO>>
}
