/*
 * Looks up the DLC list for a product id through MobileAPI. The result is returned wrapped in a
 * Response, with no filtering or mapping.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.search.SearchProductDTO
import rx.Observable

class DlcService(
    private val mobileAPI: MobileAPI,
) : IDlcService {
    override fun getDlcs(productId: String): Observable<Response<List<SearchProductDTO>>> =
        mobileAPI.getDlcs(productId)
}
