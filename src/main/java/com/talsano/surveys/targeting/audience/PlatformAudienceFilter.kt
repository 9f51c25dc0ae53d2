/*
 * Passes when the configured platforms include the literal "android", and the result is inverted
 * when exclude is set; no device state is read.
 */
package com.talsano.surveys.targeting.audience

internal class PlatformAudienceFilter(
    private val values: List<String>,
    private val exclude: Boolean
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val isSatisfied = values.contains("android")
        return if (exclude) {
            !isSatisfied
        } else {
            isSatisfied
        }
    }

}
