// Stand-in for the surveys SDK's survey config as read from the server (outside code, not served
// by any registry): the survey id, its screens and event triggers, and its display settings.
package com.talsano.surveys.entities.survey

data class NetworkSurvey(
    val id: String,
    val screens: List<String>,
    val events: List<EventTrigger>,
    val settings: NetworkSurveySettings,
)

/**
 * Display settings: not-engaged users only, delay on a screen, the chance in percent of being
 * shown, and recurrence (a seen survey comes back after recurringPeriodSeconds).
 */
data class NetworkSurveySettings(
    val displayNotEngaged: Boolean? = null,
    val displayDelaySeconds: Int? = null,
    val percentage: Double = 100.0,
    val recurring: Boolean = false,
    val recurringPeriodSeconds: Long? = null,
)
