// Stand-in for the surveys SDK's matrix jump logic (outside code, not served by any registry). An
// answer maps each answered row id to its column id. A rule holds when the rows in rowIds (joined
// by rowOperator) meet condition against columnIds; IS_BETWEEN takes inclusive bounds from two
// column ids. An unanswered row meets only HAS_ANY_VALUE.
package com.talsano.surveys.entities.survey.surveyLogic.matrix

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

enum class SurveyLogicMatrixCondition { IS, IS_NOT, IS_BETWEEN, HAS_ANY_VALUE }

data class SurveyPointMatrixLogic(
    val order: Int,
    val goTo: Long?,
    val condition: SurveyLogicMatrixCondition?,
    val rowIds: List<Long>,
    val rowOperator: SurveyLogicOperator?,
    val columnIds: List<Long>,
)

fun SurveyPointMatrixLogic.isSatisfiedBy(answer: Map<Long, Long>): Boolean {
    val condition = condition ?: return false
    if (condition == SurveyLogicMatrixCondition.HAS_ANY_VALUE) return true
    val check = { rowId: Long ->
        val column = answer[rowId]
        when {
            column == null -> false
            condition == SurveyLogicMatrixCondition.IS -> column in columnIds
            condition == SurveyLogicMatrixCondition.IS_NOT -> column !in columnIds
            else -> columnIds.size == 2 && column in columnIds[0]..columnIds[1]
        }
    }
    return when (rowOperator ?: return false) {
        SurveyLogicOperator.AND -> rowIds.isNotEmpty() && rowIds.all(check)
        SurveyLogicOperator.OR -> rowIds.any(check)
    }
}
