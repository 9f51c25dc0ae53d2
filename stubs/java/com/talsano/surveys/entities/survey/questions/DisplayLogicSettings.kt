// Stand-in for the surveys SDK's point settings part that says when a point is shown (outside
// code, not served by any registry).
package com.talsano.surveys.entities.survey.questions

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.display.DisplayLogic

interface DisplayLogicSettings {
    val displayLogicOperator: SurveyLogicOperator?
    val displayLogic: List<DisplayLogic>?
}
