/*
 * Fetches the DLCs of a product and converts every SearchProductDTO in the response into a
 * SearchProduct. The request and unsubscription run on the io scheduler. Results and errors are
 * delivered on the Android main thread, so subscribers can touch UI directly.
 */
package com.g2a.data.repository

import com.g2a.commons.model.search.SearchProduct
import com.g2a.data.datasource.service.IDlcService
import com.g2a.data.entity.search.SearchProductDTO
import com.g2a.data.entity.search.toSearchProduct
import com.g2a.domain.repository.IDlcRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DlcRepository constructor(
        private val dlcService: IDlcService
) : IDlcRepository {

    override fun getDlcs(productId: String): Observable<List<SearchProduct>> {
        return dlcService
                .getDlcs(productId)
                .map { response -> (response.data as Iterable<SearchProductDTO>).map { dto -> dto.toSearchProduct() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }
}
