// Stand-in for the surveys SDK's multiple choice jump logic (outside code, not served by any
// registry).
package com.talsano.surveys.entities.survey.surveyLogic.multiple

enum class SurveyLogicMultipleCondition { IS_EXACTLY, INCLUDES_ALL, INCLUDES_ANY, DOES_NOT_INCLUDE_ANY, HAS_ANY_VALUE }

data class SurveyPointMultipleLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicMultipleCondition?,
    val values: List<Long>,
)
