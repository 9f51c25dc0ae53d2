/*
 * Contract for loading promo calendar details for a placement slug, wrapped in Response.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.promo_calendar.PromoCalendarDTO
import rx.Observable

interface IPromoCalendarService {
    fun getPromoCalendarDetails(
        placementSlug: String
    ): Observable<Response<PromoCalendarDTO>>
}
