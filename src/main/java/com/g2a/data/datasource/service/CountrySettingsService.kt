/*
 * Gets country settings as a single-value Rx stream. It is the only service here that calls
 * CountryAPI instead of MobileAPI.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.CountryAPI
import com.g2a.data.entity.country.CountrySettingsDTO
import rx.Single

class CountrySettingsService(
    private val countryAPI: CountryAPI,
) : ICountrySettingsService {
    override fun getCountrySettings(): Single<Response<CountrySettingsDTO>> = countryAPI.getCountrySettings()
}
