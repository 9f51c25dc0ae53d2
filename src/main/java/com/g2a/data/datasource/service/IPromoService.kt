/*
 * Contract for loading custom sale details for a promo string, returned as WeeklySaleDTO.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.promo.WeeklySaleDTO
import rx.Observable

interface IPromoService {
    fun getCustomSaleDetails(
        promo: String
    ): Observable<Response<WeeklySaleDTO>>
}
