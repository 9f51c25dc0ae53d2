/*
 * Returns canonical product data for a product id, with an optional nullable rid.
 */
package com.g2a.domain.manager

import unnamed.CanonicalProducts

import rx.Observable

interface ICanonicalManager {
    fun getCanonical(productId: String, rid: Int?): Observable<CanonicalProducts>

    fun getESimCanonical(productId: String, rid: Int?): Observable<CanonicalProducts>
}
