/*
 * Converts each configured string to a ScreenOrientation and passes when any of them equals the
 * orientation reported by the provider. The exclude flag inverts the outcome, so an empty list
 * passes only when excluding.
 */
package com.talsano.surveys.targeting.audience

import com.talsano.surveys.targeting.ScreenOrientation
import com.talsano.surveys.utils.ScreenOrientationProvider

internal class ScreenOrientationAudienceFilter(
    private val values: List<String>,
    private val exclude: Boolean,
    private val screenOrientationProvider: ScreenOrientationProvider
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val currentOrientation = screenOrientationProvider.getCurrentOrientation()
        val isSatisfied = values
            .map { ScreenOrientation.fromString(it) }
            .contains(currentOrientation)
        return if (exclude) {
            !isSatisfied
        } else {
            isSatisfied
        }
    }
}
