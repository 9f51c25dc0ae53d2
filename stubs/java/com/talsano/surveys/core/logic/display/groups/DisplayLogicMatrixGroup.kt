// Stand-in for the surveys SDK's matrix display logic group (outside code, not served by any
// registry). For each row in answerId the chosen column is compared with firstOptionId (IS_BETWEEN:
// inclusive bounds from its two entries, as in the range group); rows are joined by fieldOperator.
// A row with no chosen column satisfies only HAS_ANY_VALUE.
package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DisplayLogicMatrixGroup(
    private val condition: DisplayLogicMatrixGroupCondition,
    private val firstOptionId: List<Long>,
    private val answerId: List<Long>,
    private val fieldOperator: AndOrOperator,
) {
    fun isSatisfiedBy(answer: QuestionAnswered.Matrix): Boolean {
        if (condition == DisplayLogicMatrixGroupCondition.HAS_ANY_VALUE) return true
        val check = { rowId: Long ->
            val column = answer.answers.firstOrNull { it.rowId == rowId }?.columnId
            when {
                column == null -> false
                condition == DisplayLogicMatrixGroupCondition.IS -> column in firstOptionId
                condition == DisplayLogicMatrixGroupCondition.IS_NOT -> column !in firstOptionId
                else -> firstOptionId.size == 2 && column in firstOptionId[0]..firstOptionId[1]
            }
        }
        return when (fieldOperator) {
            AndOrOperator.AND -> answerId.all(check)
            AndOrOperator.OR -> answerId.any(check)
        }
    }
}
