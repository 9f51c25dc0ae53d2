// Stand-in for the surveys SDK's rating/range jump logic (outside code, not served by any
// registry).
package com.talsano.surveys.entities.survey.surveyLogic.range

enum class SurveyLogicRangeCondition { IS, IS_NOT, IS_BETWEEN, HAS_ANY_VALUE }

data class SurveyPointRangeLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicRangeCondition?,
    val values: List<Long>,
)
