/*
 * Loads the VAT MOSS states and rates through Rx, and keeps the rate and state the user selected.
 */
package com.g2a.domain.manager

import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState

import rx.Observable

interface IVatMossManager {

    fun getVatMossState(): Observable<List<VatMossState>>

    fun getVatMossRates(state: String?, query: String?): Observable<List<VatMossRate>>

    fun getVatMossRateCartFooterString(): String

    fun getDefaultVatMossRate(): VatMossRate

    fun getZipCodeForHeader(): String?

    fun isVatMossCartFooterVisible(): Boolean

    /**
     * Both arguments are nullable, and getSelectedRate and getAlreadySelectedState also return
     * nullable values.
     */
    fun setSelectedRate(rate: VatMossRate?, state: VatMossState?)

    fun checkIsVatMossExpired()

    fun isVatMossChooseDialogRequired(): Boolean

    fun setIsVatMossEnabled(isEnabled: Boolean)

    fun getSelectedRate(): VatMossRate?

    fun getAlreadySelectedState(): VatMossState?
}
