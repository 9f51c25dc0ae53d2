// Stand-in for the surveys SDK's survey model (outside code, not served by any registry): the id,
// the display settings, the screens a survey is shown on, its points and its theme settings.
package com.talsano.surveys.entities.survey

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.ThemeSettings

data class Survey(
    val id: String,
    val settings: SurveySettings? = null,
    val screens: List<String> = emptyList(),
    val points: List<SurveyPoint> = emptyList(),
    val themeSettings: ThemeSettings? = null,
)

/**
 * Stand-in for the survey's display settings: show only to users not engaged yet, delay on a
 * screen, and recurrence (a seen survey comes back after recurringPeriodSeconds).
 */
data class SurveySettings(
    val displayNotEngaged: Boolean? = null,
    val displayDelaySeconds: Int? = null,
    val recurring: Boolean = false,
    val recurringPeriodSeconds: Long? = null,
    val hideFooter: Boolean = false,
    val showProgressBar: Boolean? = null,
)
