/*
 * Loads a seller's details, either from a SellerVM or by an id string, and loads that seller's
 * ratings page by page.
 */
package com.g2a.domain.manager

import com.g2a.commons.model.id.rating.Rating
import com.g2a.commons.model.id.rating.SellerDetailsVM
import com.g2a.commons.model.response.Meta
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.ResponseWithMeta

import rx.Observable

interface ISellerManager {

    fun sellerDetails(seller: SellerVM): Observable<SellerDetailsVM>

    fun sellerDetailsById(sellerId: String): Observable<SellerDetailsVM>

    /**
     * The result is a ResponseWithMeta that pairs the list of ratings with a Meta for the
     * requested page.
     */
    fun sellerRatings(
        seller: SellerVM,
        rateType: Int,
        currentPage: Int,
        pageSize: Int
    ): Observable<ResponseWithMeta<List<Rating>, Meta>>
}
