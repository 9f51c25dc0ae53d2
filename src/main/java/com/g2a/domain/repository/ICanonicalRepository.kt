/*
 * Contract for looking up canonical products by product id with a nullable rid, in a regular and
 * an ESim variant.
 */
package com.g2a.domain.repository

import rx.Observable

import unnamed.CanonicalProducts

interface ICanonicalRepository {
    fun getCanonical(productId: String, rid: Int?): Observable<CanonicalProducts>

    fun getESimCanonical(productId: String, rid: Int?): Observable<CanonicalProducts>
}
