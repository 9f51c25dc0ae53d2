/*
 * Fetches custom sale details for a promo key, delegating directly to the promo repository.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.promo.WeeklySale
import com.g2a.domain.repository.IPromoRepository
import rx.Observable

class PromoUseCase(private val promoRepository: IPromoRepository) {

    fun getCustomSaleDetails(promo: String): Observable<WeeklySale> =
        promoRepository.getCustomSaleDetails(promo)
}
