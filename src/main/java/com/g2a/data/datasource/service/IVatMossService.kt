/*
 * Contract for VAT MOSS data: the list of states, and the rates looked up by a nullable state and
 * a nullable query.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.vat_moss.VatMossRateDTO
import com.g2a.data.entity.vat_moss.VatMossStateDTO
import rx.Observable

interface IVatMossService {

    fun getVatMossState(): Observable<Response<List<VatMossStateDTO>>>
    fun getVatMossRates(state: String?, query: String?): Observable<Response<List<VatMossRateDTO>>>

}
