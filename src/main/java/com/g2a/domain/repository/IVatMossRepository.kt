/*
 * Contract for VAT MOSS data: rates filtered by an optional state and query, and the list of
 * states.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState

import rx.Observable

interface IVatMossRepository {

    fun getVatMossRates(
        state: String?,
        query: String?
    ): Observable<List<VatMossRate>>

    fun getVatMossState(): Observable<List<VatMossState>>
}
