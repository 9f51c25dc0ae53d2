// Stand-in for the surveys SDK's question point (outside code, not served by any registry).
package com.talsano.surveys.entities.survey.questions.question

import com.talsano.surveys.entities.survey.questions.DisplayLogicSettings
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.display.DisplayLogic

open class SurveyQuestionPointSettings(
    override val displayLogicOperator: SurveyLogicOperator? = null,
    override val displayLogic: List<DisplayLogic>? = null,
) : DisplayLogicSettings

/** answerType names the question kind: single, multiple, rating, csat, date, text, matrix, … */
open class SurveyQuestionSurveyPoint(
    override val id: Long,
    val settings: SurveyQuestionPointSettings?,
    override val answerType: String = "single",
) : SurveyPoint()
