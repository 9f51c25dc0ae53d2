/*
 * Wraps the canonical service's two lookups, regular and eSIM, and converts each response's data
 * into domain canonical products. Both methods share one pipeline: cast the data, map it,
 * subscribe and unsubscribe on IO, and deliver on the main thread.
 */
package com.g2a.data.repository

import com.g2a.data.datasource.service.ICanonicalService
import com.g2a.domain.repository.ICanonicalRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.CanonicalProducts
import unnamed.CanonicalProductsDTO
import unnamed.toCanonicalProducts

class CanonicalRepository(
	private val canonicalService: ICanonicalService
): ICanonicalRepository {

	/**
	 * The rid is passed on unchanged and may be null. If the data payload is not a
	 * CanonicalProductsDTO, the cast throws and the error reaches the subscriber.
	 */
	override fun getCanonical(productId: String, rid: Int?): Observable<CanonicalProducts> {
		return canonicalService.getCanonicalProducts(productId, rid)
			.map { response -> (response.data as CanonicalProductsDTO).toCanonicalProducts() }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.unsubscribeOn(Schedulers.io())
	}

	/**
	 * Differs from getCanonical only in the service endpoint it calls.
	 */
	override fun getESimCanonical(productId: String, rid: Int?): Observable<CanonicalProducts> {
		return canonicalService.getESimCanonicalProducts(productId, rid)
			.map { response -> (response.data as CanonicalProductsDTO).toCanonicalProducts() }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.unsubscribeOn(Schedulers.io())
	}
}
