// Stand-in for the surveys SDK's NPS point (outside code, not served by any registry): its
// settings with the texts at the two ends of the 0-10 scale.
package com.talsano.surveys.entities.survey.questions.nps

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.DisplayLogicSettings
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.display.DisplayLogic

open class SurveyNpsPointSettings(
    override val displayLogicOperator: SurveyLogicOperator? = null,
    override val displayLogic: List<DisplayLogic>? = null,
    val mandatory: Boolean = false,
    val addComment: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val textOnTheLeft: String? = null,
    val textOnTheRight: String? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : DisclaimerPointSettings(disclaimerSettings), DisplayLogicSettings

open class SurveyNpsSurveyPoint(override val id: Long, val settings: SurveyNpsPointSettings?) : SurveyPoint() {
    override val answerType: String get() = "nps"
}
