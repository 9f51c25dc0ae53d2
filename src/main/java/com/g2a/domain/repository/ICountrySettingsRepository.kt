/*
 * Contract delivering country settings as a Single: one value or one error.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.country.CountrySettings

import rx.Single

interface ICountrySettingsRepository {
    fun getCountrySettings(): Single<CountrySettings>
}
