// Stand-in for the surveys SDK's display engine (outside code, not served by any registry): holds
// the survey being shown; the SDK's survey screens are not in the checkout.
package com.talsano.surveys.presentation.base

import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.helpers.Logger

open class DisplayEngine(private val logger: Logger) {
    @Volatile
    var shownSurvey: Survey? = null
        private set

    fun isShowingSurvey(): Boolean = shownSurvey != null

    open fun showSurvey(survey: Survey) {
        shownSurvey = survey
        logger.log("Showing survey ${survey.id}")
    }
}
