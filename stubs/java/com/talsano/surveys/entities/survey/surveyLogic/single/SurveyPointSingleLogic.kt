// Stand-in for the surveys SDK's single choice jump logic (outside code, not served by any
// registry).
package com.talsano.surveys.entities.survey.surveyLogic.single

enum class SurveyLogicSingleCondition { IS, IS_NOT, HAS_ANY_VALUE }

data class SurveyPointSingleLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicSingleCondition?,
    val values: List<Long>,
)
