/*
 * Forwards VAT MOSS queries to MobileAPI: rates filtered by an optional state and query, and the
 * list of states. Both nullable arguments reach the endpoint unchanged.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.vat_moss.VatMossRateDTO
import com.g2a.data.entity.vat_moss.VatMossStateDTO
import rx.Observable

class VatMossService(private val mobileAPI: MobileAPI) : IVatMossService {
    override fun getVatMossRates(state: String?, query: String?): Observable<Response<List<VatMossRateDTO>>> {
        return mobileAPI.getVatMossRates(
            state = state,
            query = query
        )
    }

    override fun getVatMossState(): Observable<Response<List<VatMossStateDTO>>> {
        return mobileAPI.getVatMossStates()
    }
}
