/*
 * Loads VAT MOSS rates and states from IVatMossService and converts each DTO list into domain
 * models. The request and mapping run on Schedulers.io(), and results are delivered on the Android
 * main thread. The state list is post-processed: an extra "Other state" entry is appended, and
 * sortListOfStates reorders the result, so subscribers get that order rather than the service's.
 */
package com.g2a.data.repository

import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState
import com.g2a.commons.utils.Response
import com.g2a.data.datasource.service.IVatMossService
import com.g2a.data.entity.vat_moss.VatMossRateDTO
import com.g2a.data.entity.vat_moss.VatMossStateDTO
import com.g2a.data.entity.vat_moss.toVatMossRate
import com.g2a.data.entity.vat_moss.toVatMossState
import com.g2a.domain.repository.IVatMossRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VatMossRepository(
    private val vatMossService: IVatMossService,
) : IVatMossRepository {
    override fun getVatMossRates(
        state: String?,
        query: String?,
    ): Observable<List<VatMossRate>> =
        vatMossService.getVatMossRates(state, query)
            .map(::toVatMossRateList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun getVatMossState(): Observable<List<VatMossState>> =
        vatMossService.getVatMossState()
            .map(::toVatMossStateList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    private fun toVatMossRateList(response: Response<List<VatMossRateDTO>>) = response.data.map(VatMossRateDTO::toVatMossRate)

    private fun toVatMossStateList(response: Response<List<VatMossStateDTO>>): List<VatMossState> {
        val mstateList = response.data.map { it.toVatMossState() }.toMutableList()
        // An empty response stays empty, with no "Other state" entry added, so callers can tell
        // that no states came back.
        if (mstateList.isNotEmpty()) {
            mstateList.add(VatMossState("", "Other state", "0"))
            return sortListOfStates(mstateList.toList())
        }
        return emptyList()
    }

    private fun sortListOfStates(mstateList: List<VatMossState>): List<VatMossState> {
        val mutableMstateList = mstateList.toMutableList()
        // States are split by exact string equality with "0", so a value like "0.0" counts as
        // non-zero, and each group is then ordered by name. Example: A with "20", B with "0" and C
        // with "0" gives B, C, A.
        val nonZeroMaxTaxValue = mutableMstateList.filterNot { it.maxTaxValue == "0" }.sortedBy { it.name }
        val zeroMaxTaxValue = mutableMstateList.filter { it.maxTaxValue == "0" }.sortedBy { it.name }
        val sortedMstateList = mutableListOf<VatMossState>()
        sortedMstateList.addAll(zeroMaxTaxValue)
        sortedMstateList.addAll(nonZeroMaxTaxValue)
        return sortedMstateList.toList()
    }
}
