/*
 * Holds mutable country values; its PublishRelay emits UserCountryChangeEvent only to current
 * subscribers and replays nothing.
 */
package com.g2a.domain.provider

import com.jakewharton.rxrelay.PublishRelay

interface IUserCountryProvider {
    fun getAppLanguage(): String

    var countryCode: String?
    var akaRegionCode: String?
    var akaCity: String?

    val userDisplayCountry: String?

    val bus: PublishRelay<UserCountryChangeEvent>
}
