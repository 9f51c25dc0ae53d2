// Stand-in for the surveys SDK's display engine (outside code, not served by any registry): holds
// the survey being shown, the colour scheme its screens use and whether it fills the screen; the SDK's survey screens are not in
// the checkout.
package com.talsano.surveys.presentation.base

import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.helpers.Logger

open class DisplayEngine(private val logger: Logger) {
    @Volatile
    var shownSurvey: Survey? = null
        private set

    @Volatile
    var colorScheme: ColorScheme? = null

    /** True when the survey fills the screen rather than showing as a pop-up. */
    @Volatile
    var isSurveyFullScreen: Boolean = false

    fun isShowingSurvey(): Boolean = shownSurvey != null

    open fun showSurvey(survey: Survey) {
        shownSurvey = survey
        logger.log("Showing survey ${survey.id}")
    }
}
