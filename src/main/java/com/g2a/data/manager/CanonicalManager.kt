/*
 * Forwards regular and eSim canonical product lookups straight to ICanonicalRepository with the
 * same product id and optional rid, adding no caching, threading or mapping of its own.
 */
package com.g2a.data.manager

import com.g2a.domain.manager.ICanonicalManager
import com.g2a.domain.repository.ICanonicalRepository
import rx.Observable
import unnamed.CanonicalProducts

class CanonicalManager(
    private val canonicalRepository: ICanonicalRepository,
) : ICanonicalManager {
    override fun getCanonical(productId: String, rid: Int?): Observable<CanonicalProducts> =
        canonicalRepository.getCanonical(productId, rid)

    override fun getESimCanonical(productId: String, rid: Int?): Observable<CanonicalProducts> =
        canonicalRepository.getESimCanonical(productId, rid)
}
