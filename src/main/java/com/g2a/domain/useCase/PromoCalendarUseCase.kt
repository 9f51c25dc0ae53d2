/*
 * Looks up promo calendar details for a placement slug by delegating to the repository and
 * returning its Observable unchanged.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.domain.repository.IPromoCalendarRepository
import rx.Observable

class PromoCalendarUseCase(private val promoCalendarRepository: IPromoCalendarRepository) {

    fun getPromoCalendarDetails(placementSlug: String): Observable<PromoCalendar> =
        promoCalendarRepository.getPromoCalendarDetails(placementSlug)
}
