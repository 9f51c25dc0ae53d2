/*
 * Fetches country settings and converts the CountrySettingsDTO into CountrySettings. As a side
 * effect, it writes the response's akaCity and akaRegionCode onto the shared user country
 * provider. These writes happen only when the Single is subscribed, and they repeat on each
 * subscription.
 */
package com.g2a.data.repository

import com.g2a.commons.model.country.CountrySettings
import com.g2a.data.datasource.service.ICountrySettingsService
import com.g2a.data.entity.country.CountrySettingsDTO
import com.g2a.data.entity.country.toCountrySettings
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.repository.ICountrySettingsRepository
import rx.Single

class CountrySettingsRepository(
    private val countrySettingsService: ICountrySettingsService,
    private val userCountryProvider: IUserCountryProvider
) :
    ICountrySettingsRepository {

    override fun getCountrySettings(): Single<CountrySettings> {
        return countrySettingsService.getCountrySettings()
            .map { response ->
                userCountryProvider.akaCity = (response.data as CountrySettingsDTO).akaCity
                // Both provider fields are set before the conversion, so they stay updated even if
                // toCountrySettings then throws.
                userCountryProvider.akaRegionCode = (response.data as CountrySettingsDTO).akaRegionCode
                (response.data as CountrySettingsDTO).toCountrySettings()
            }
    }
}
