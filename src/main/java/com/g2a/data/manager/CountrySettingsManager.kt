/*
 * Delegates country settings retrieval to ICountrySettingsRepository and returns its Single
 * unchanged, adding no caching, threading or error handling of its own.
 */
package com.g2a.data.manager

import com.g2a.commons.model.country.CountrySettings
import com.g2a.domain.manager.ICountrySettingsManager
import com.g2a.domain.repository.ICountrySettingsRepository
import rx.Single

class CountrySettingsManager(
    private val countrySettingsRepository: ICountrySettingsRepository,
) : ICountrySettingsManager {

    override fun getCountrySettings(): Single<CountrySettings> =
        countrySettingsRepository.getCountrySettings()

}
