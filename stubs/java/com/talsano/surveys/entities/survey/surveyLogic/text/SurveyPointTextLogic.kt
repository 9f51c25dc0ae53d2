// Stand-in for the surveys SDK's text question jump logic (outside code, not served by any
// registry): when the answer meets condition (with values joined by operator), go to goTo; rules
// are tried by order.
package com.talsano.surveys.entities.survey.surveyLogic.text

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

enum class SurveyLogicTextCondition {
    ANSWER_CONTAINS, ANSWER_DOES_NOT_CONTAIN, QUESTION_IS_ANSWERED, QUESTION_IS_NOT_ANSWERED, HAS_ANY_VALUE
}

data class SurveyPointTextLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicTextCondition?,
    val operator: SurveyLogicOperator?,
    val values: List<String>,
)
