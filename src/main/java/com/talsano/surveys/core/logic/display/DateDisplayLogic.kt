/*
 * Decides whether a date answer satisfies a display rule by joining its date groups with AND or
 * OR. An answer of another type, a null answer, or an answer for a different pointId never
 * satisfies the rule.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicDateGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DateDisplayLogic(
    override val pointId: Long,
    val groups: List<DisplayLogicDateGroup>,
    val groupOperator: AndOrOperator,
) : DisplayLogic() {

    @Suppress("ReturnCount")
    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        if (providedAnswer !is QuestionAnswered.Date || providedAnswer.pointId != pointId) return false

        return when (groupOperator) {
            AndOrOperator.AND -> {
                // An empty AND list yields true and an empty OR list yields false, which is what
                // all and any return on empty lists.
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
