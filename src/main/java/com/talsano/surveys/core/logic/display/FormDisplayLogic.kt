/*
 * Decides whether a form answer satisfies a display rule by combining its form groups with AND or
 * OR. A null answer, a non-form answer, or an answer whose pointId differs returns false before
 * any group is checked.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class FormDisplayLogic(
    override val pointId: Long,
    val groups: List<DisplayLogicFormGroup>,
    val groupOperator: AndOrOperator,
) : DisplayLogic() {

    @Suppress("ReturnCount")
    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Form || providedAnswer.pointId != pointId) return false

        return when (groupOperator) {
            AndOrOperator.AND -> {
                // With no groups, AND is vacuously true, while OR below returns false, matching
                // all and any on empty lists.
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
