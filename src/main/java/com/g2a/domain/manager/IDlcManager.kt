package com.g2a.domain.manager

import com.g2a.commons.model.product_details.ProductDetails

import rx.Observable

/**
 * Each emission is a list of ProductDetails, which may be empty.
 */
interface IDlcManager {

    /**
     * Get the DLC details of a game.
     */
    fun getDlc(productId: String): Observable<List<ProductDetails>>
}
