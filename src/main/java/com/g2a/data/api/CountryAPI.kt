/*
 * Retrofit interface that fetches country settings once as an RxJava Single wrapped in Response.
 */
package com.g2a.data.api

import com.g2a.commons.utils.Response
import com.g2a.data.entity.country.CountrySettingsDTO
import retrofit2.http.GET
import rx.Single

interface CountryAPI {

    @GET("api/v1/settings/country")
    fun getCountrySettings(): Single<Response<CountrySettingsDTO>>
}
