/*
 * Decides whether a matrix answer satisfies a display rule by applying its matrix groups under AND
 * or OR. The rule fails at once for a null answer, an answer of another type, or an answer to a
 * different point.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMatrixGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class MatrixDisplayLogic(
    override val pointId: Long,
    val groups: List<DisplayLogicMatrixGroup>,
    val groupOperator: AndOrOperator
) : DisplayLogic() {
    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Matrix || providedAnswer.pointId != pointId) return false

        return when (groupOperator) {
            AndOrOperator.AND -> {
                // An empty group list passes under AND and fails under OR, which is the same
                // result all and any give.
                if (groups.isEmpty()) return true
                groups.all { it.isSatisfiedBy(providedAnswer) }
            }
            AndOrOperator.OR -> {
                if (groups.isEmpty()) return false
                groups.any { it.isSatisfiedBy(providedAnswer) }
            }
        }
    }
}
