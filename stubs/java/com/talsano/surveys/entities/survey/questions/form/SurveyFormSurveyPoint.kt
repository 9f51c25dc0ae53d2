// Stand-in for the surveys SDK's form point (outside code, not served by any registry).
package com.talsano.surveys.entities.survey.questions.form

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.DisplayLogicSettings
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.display.DisplayLogic

open class SurveyFormPointSettings(
    override val displayLogicOperator: SurveyLogicOperator? = null,
    override val displayLogic: List<DisplayLogic>? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : DisclaimerPointSettings(disclaimerSettings), DisplayLogicSettings

open class SurveyFormSurveyPoint(override val id: Long, val settings: SurveyFormPointSettings?) : SurveyPoint() {
    override val answerType: String get() = "form"
}
