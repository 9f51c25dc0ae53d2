// Stand-in for the surveys SDK's disclaimer settings of a survey point (outside code, not served by
// any registry): whether the consent checkbox is shown and whether it must be ticked.
package com.talsano.surveys.entities.survey.questions

data class DisclaimerSettings(
    val checkboxVisible: Boolean = false,
    val checkboxRequired: Boolean = false,
)

/**
 * Stand-in base of the survey point settings that can carry a disclaimer; the SDK's settings read
 * it both as a property and through getDisclaimerSettings().
 */
abstract class DisclaimerPointSettings(
    @get:JvmName("disclaimerSettingsValue") val disclaimerSettings: DisclaimerSettings?,
) {
    fun getDisclaimerSettings(): DisclaimerSettings? = disclaimerSettings
}
