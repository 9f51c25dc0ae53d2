/*
 * Fetches promo calendar details for a placement slug by delegating directly to MobileAPI and
 * returning its Observable unchanged.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.promo_calendar.PromoCalendarDTO
import rx.Observable

class PromoCalendarService(private val mobileAPI: MobileAPI) : IPromoCalendarService {

    override fun getPromoCalendarDetails(placementSlug: String):
            Observable<Response<PromoCalendarDTO>> {
        return mobileAPI.getPromoCalendarDetails(placementSlug)
    }
}
