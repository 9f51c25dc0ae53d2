/*
 * Passes bestseller requests straight to the injected repository and returns its Observable of
 * search results unchanged, with no mapping or scheduling added.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.domain.repository.IBestsellersRepository
import rx.Observable

class BestsellersUseCase(private val bestsellersRepository: IBestsellersRepository) {

    fun getBestsellers(): Observable<Search<ProductDetails>> =
        bestsellersRepository.getBestsellers()
}
