/*
 * Matches the current locale against the configured values, accepting either the language code or
 * its English display name, so "de" and "German" both match a German locale. The exclude flag
 * inverts the result.
 */
package com.talsano.surveys.targeting.audience

import com.talsano.surveys.helpers.LocaleProvider
import java.util.Locale

internal class LocaleAudienceFilter(
    private val values: List<String>,
    private val exclude: Boolean,
    private val localeProvider: LocaleProvider
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val currentLocale = localeProvider.getCurrentLocale()
        val isSatisfied = values.any {
            it == currentLocale.language || it == currentLocale.getDisplayLanguage(Locale.ENGLISH)
        }
        return if (exclude) {
            !isSatisfied
        } else {
            isSatisfied
        }
    }
}
