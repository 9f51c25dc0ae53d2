/*
 * Gives language values taken from the device locale and keeps city, country code and region code
 * in SharedPreferences. userDisplayCountry returns the first system locale's display language, not
 * its country. When that is missing, it posts an empty UserCountryChangeEvent on bus and returns
 * "". getAppLanguage maps the default locale's language to one of six supported codes and
 * otherwise falls back to "en".
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.content.edit
import androidx.core.os.ConfigurationCompat
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.UserCountryChangeEvent
import com.jakewharton.rxrelay.PublishRelay
import java.util.Locale

class UserCountryProvider(private val preferences: SharedPreferences) : IUserCountryProvider {

    override val userDisplayCountry: String
        get() {
            // Resources.getSystem reads the device-wide configuration, which can differ from the
            // Locale.getDefault used by getAppLanguageString.
            val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            if (locale?.displayLanguage != null) {
                return locale.displayLanguage!!
            } else {
                bus.call(UserCountryChangeEvent(""))
                return ""
            }
        }

    override fun getAppLanguage(): String {
        return getAppLanguageString()
    }

    override var akaCity: String?
        get() = preferences.getString(AKA_CITY_KEY, null)
        set(value) = preferences.edit { putString(AKA_CITY_KEY, value) }

    override var countryCode: String?
        get() = preferences.getString(COUNTRY_CODE_KEY, null)
        set(value) = preferences.edit { putString(COUNTRY_CODE_KEY, value) }

    override var akaRegionCode: String?
        get() = preferences.getString(AKA_REGION_CODE_KEY, null)
        set(value) = preferences.edit { putString(AKA_REGION_CODE_KEY, value) }

    override val bus: PublishRelay<UserCountryChangeEvent> = PublishRelay.create()

    private fun getSupportedLanguages(): List<String> =
        listOf("en", "pl", "de", "fr", "it", "es")

    private fun getAppLanguageString(): String {
        // For example, a device language of "de" is returned as is, while "pt" gives "en".
        val deviceLanguage = Locale.getDefault().language
        return if (getSupportedLanguages().contains(deviceLanguage)) {
            deviceLanguage
        } else {
            "en"
        }
    }

    companion object {
        private const val AKA_CITY_KEY = "AKA_CITY_KEY"
        private const val COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY"
        private const val AKA_REGION_CODE_KEY = "AKA_REGION_CODE_KEY"
    }
}
