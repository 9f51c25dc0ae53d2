/*
 * Fetches custom sale details for a promo identifier and converts the response data into a
 * WeeklySale, leaving threading to the caller.
 */
package com.g2a.data.repository

import com.g2a.commons.model.promo.WeeklySale
import com.g2a.data.datasource.service.IPromoService
import com.g2a.data.entity.promo.toWeeklySale
import com.g2a.domain.repository.IPromoRepository
import rx.Observable

class PromoRepository(private val promoService: IPromoService) : IPromoRepository {

    override fun getCustomSaleDetails(promo: String): Observable<WeeklySale> =
        promoService.getCustomSaleDetails(promo).map { response ->
            response.data.toWeeklySale()
        }
}
