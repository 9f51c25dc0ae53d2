/*
 * Contract that loads a promo calendar for a given placement slug string.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.promo_calendar.PromoCalendar

import rx.Observable

interface IPromoCalendarRepository {

    fun getPromoCalendarDetails(placementSlug: String): Observable<PromoCalendar>
}
