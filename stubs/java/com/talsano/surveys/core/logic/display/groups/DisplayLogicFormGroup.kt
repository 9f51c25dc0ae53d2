// Stand-in for the surveys SDK's form display logic group (outside code, not served by any
// registry): the named fields are checked for a non-blank answer, joined by fieldOperator.
package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DisplayLogicFormGroup(
    private val condition: DisplayLogicFormCondition,
    private val fieldOperator: AndOrOperator,
    private val fieldId: List<Long>,
) {
    fun isSatisfiedBy(answer: QuestionAnswered.Form): Boolean {
        fun filled(id: Long) = answer.answers.any { it.fieldId == id && it.answer.isNotBlank() }
        val check: (Long) -> Boolean = when (condition) {
            DisplayLogicFormCondition.HAS_ANY_VALUE -> return true
            DisplayLogicFormCondition.IS_FILLED_IN -> { id -> filled(id) }
            DisplayLogicFormCondition.IS_NOT_FILLED_IN -> { id -> !filled(id) }
        }
        return when (fieldOperator) {
            AndOrOperator.AND -> fieldId.all(check)
            AndOrOperator.OR -> fieldId.any(check)
        }
    }
}
