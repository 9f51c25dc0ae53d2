/*
 * Contract for reading country settings once, as a Single wrapped in Response.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.country.CountrySettingsDTO
import rx.Single

interface ICountrySettingsService {
    fun getCountrySettings(): Single<Response<CountrySettingsDTO>>
}
