/*
 * Forwards the catalog id list to MobileAPI in one call and returns its Observable unchanged. The
 * list is passed as given, so an empty list still reaches the API.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.search.SearchAggregatorResponseDTO
import rx.Observable

class SearchAggregatorService(private val mobileAPI: MobileAPI) : ISearchAggregatorService {

    override fun getProductsByCatalogIds(catalogIds: List<Long>):
            Observable<Response<SearchAggregatorResponseDTO>> {
        return mobileAPI.getProductsByCatalogIds(catalogIds)
    }
}
