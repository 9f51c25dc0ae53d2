/*
 * Fetches the bestseller product list by delegating straight to MobileAPI. The response carries
 * pagination metadata of type MetaPagination alongside the product list, so callers read both from
 * one emission.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.search.MetaPagination
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.search.BestsellerProductListDTO
import rx.Observable

class BestsellersService(
    private val mobileAPI: MobileAPI,
) : IBestsellersService {
    override fun getBestsellers(): Observable<ResponseWithMeta<BestsellerProductListDTO, MetaPagination>> {
        return mobileAPI.getBestsellers()
    }
}
