/*
 * Retrofit interface that fetches currency settings as an RxJava Observable of Response-wrapped
 * CurrenciesDTO.
 */
package com.g2a.data.api

import com.g2a.commons.utils.Response
import com.g2a.data.entity.currencies.CurrenciesDTO
import retrofit2.http.GET
import rx.Observable

interface CurrenciesAPI {

    @GET("api/v1/settings/currencies")
    fun getCurrencies(): Observable<Response<CurrenciesDTO>>
}
