/*
 * Fetches promo calendar details for a placement slug and maps the response data into the domain
 * PromoCalendar. This repository sets no schedulers.
 */
package com.g2a.data.repository

import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.data.datasource.service.IPromoCalendarService
import com.g2a.data.entity.promo_calendar.toPromoCalendar
import com.g2a.domain.repository.IPromoCalendarRepository
import rx.Observable

class PromoCalendarRepository(private val promoCalendarService: IPromoCalendarService) : IPromoCalendarRepository {

    /**
     * The slug is passed to the service as given.
     */
    override fun getPromoCalendarDetails(placementSlug: String): Observable<PromoCalendar> =
        promoCalendarService.getPromoCalendarDetails(placementSlug).map { response ->
            response.data.toPromoCalendar()
        }
}
