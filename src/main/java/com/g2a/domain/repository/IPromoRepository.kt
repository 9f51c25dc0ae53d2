/*
 * Contract that loads WeeklySale details for a given promo string.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.promo.WeeklySale

import rx.Observable

interface IPromoRepository {

    fun getCustomSaleDetails(promo: String): Observable<WeeklySale>
}
