/*
 * Contract for fetching bestsellers as a paged response with MetaPagination metadata;
 * BestsellersService implements it.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.search.MetaPagination
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.data.entity.search.BestsellerProductListDTO
import rx.Observable

interface IBestsellersService {
    fun getBestsellers(): Observable<ResponseWithMeta<BestsellerProductListDTO, MetaPagination>>
}
