/*
 * Fetches custom sale details by forwarding the promo string to MobileAPI; the result is typed as
 * WeeklySaleDTO.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.promo.WeeklySaleDTO
import rx.Observable

class PromoService(private val mobileAPI: MobileAPI) : IPromoService {

    override fun getCustomSaleDetails(promo: String):
            Observable<Response<WeeklySaleDTO>> {
        return mobileAPI.getCustomSaleDetails(promo)
    }
}
