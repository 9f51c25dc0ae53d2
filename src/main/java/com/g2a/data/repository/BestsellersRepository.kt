/*
 * Turns the bestsellers service stream into domain search results. Each response's data is cast to
 * a bestseller product list DTO, converted, then joined with its meta, which is cast to pagination
 * info.
 */
package com.g2a.data.repository

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.MetaPagination
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.toSearchResults
import com.g2a.data.datasource.service.IBestsellersService
import com.g2a.data.entity.search.BestsellerProductListDTO
import com.g2a.data.entity.search.toBestsellerProductList
import com.g2a.domain.repository.IBestsellersRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BestsellersRepository(
	private val bestsellersService: IBestsellersService
): IBestsellersRepository {

	/**
	 * Work and unsubscription run on the IO scheduler while results arrive on the Android main
	 * thread. If data or meta is not the expected type, the cast throws and subscribers get an
	 * error.
	 */
	override fun getBestsellers(): Observable<Search<ProductDetails>> {
		return bestsellersService.getBestsellers()
			.map { response ->
				(response.data as BestsellerProductListDTO).toBestsellerProductList()
					.toSearchResults(response.meta as MetaPagination)
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.unsubscribeOn(Schedulers.io())
	}

	private companion object
}
