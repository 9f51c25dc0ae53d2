/*
 * Contract for listing DLC products for a product id as SearchProductDTO entries.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.search.SearchProductDTO
import rx.Observable

interface IDlcService {
    fun getDlcs(productId: String): Observable<Response<List<SearchProductDTO>>>
}
