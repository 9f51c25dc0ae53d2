// Stand-in for the surveys SDK's date question jump logic (outside code, not served by any
// registry).
package com.talsano.surveys.entities.survey.surveyLogic.date

enum class SurveyLogicDateCondition { QUESTION_IS_ANSWERED, QUESTION_IS_NOT_ANSWERED, HAS_ANY_VALUE }

data class SurveyPointDateLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicDateCondition?,
)
