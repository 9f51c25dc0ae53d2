/*
 * Requests home and landing page layouts from the horizon repository, passing the context id,
 * wishlist product ids and unique id straight through.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.domain.repository.IHorizonRepository
import rx.Observable

class HorizonUseCase(private val horizonRepository: IHorizonRepository) {

    fun getHomeSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<HorizonLayout> =
        horizonRepository.getHomeSections(
            contextId,
            wishlistProductIds,
            uniqueId
        )

    /**
     * Unlike getHomeSections, this requires a non-null contextId, while wishlist ids and uniqueId
     * may still be null.
     */
    fun getLandingPageSections(
        contextId: String,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<HorizonLayout> =
        horizonRepository.getLandingPageSections(
            contextId,
            wishlistProductIds,
            uniqueId
        )

}
