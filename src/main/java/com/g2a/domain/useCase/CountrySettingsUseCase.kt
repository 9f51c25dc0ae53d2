/*
 * Forwards requests for country settings to the injected manager and returns its Single unchanged.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.country.CountrySettings
import com.g2a.domain.manager.ICountrySettingsManager
import rx.Single

class CountrySettingsUseCase(private val countrySettingsManager: ICountrySettingsManager) {

    fun getCountrySettings(): Single<CountrySettings> =
        countrySettingsManager.getCountrySettings()
}
