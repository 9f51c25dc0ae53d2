/*
 * Loads the country settings as a Single, which emits one value or an error.
 */
package com.g2a.domain.manager

import com.g2a.commons.model.country.CountrySettings

import rx.Single

interface ICountrySettingsManager {
    fun getCountrySettings(): Single<CountrySettings>
}
