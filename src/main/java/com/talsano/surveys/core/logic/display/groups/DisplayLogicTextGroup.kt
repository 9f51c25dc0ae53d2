/*
 * Evaluates a free-text answer against one display-logic condition, where the contains checks
 * compare lowercased text against each listed substring and the AND/OR operator combines the
 * results.
 */
package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DisplayLogicTextGroup(
    private val condition: DisplayLogicTextGroupCondition,
    private val value: List<String>,
    private val valueOperator: AndOrOperator,
) {
    fun isSatisfiedBy(answer: QuestionAnswered.Text) =
        when (condition) {
            // A whitespace-only answer counts as blank here.
            DisplayLogicTextGroupCondition.QUESTION_IS_ANSWERED -> answer.answer.isNotBlank()
            DisplayLogicTextGroupCondition.QUESTION_IS_NOT_ANSWERED -> answer.answer.isBlank()
            DisplayLogicTextGroupCondition.ANSWER_CONTAINS -> when (valueOperator) {
                // With an empty value list, OR yields false and AND yields true.
                AndOrOperator.OR -> value.any { answer.answer.lowercase().contains(it.lowercase()) }
                AndOrOperator.AND -> value.all { answer.answer.lowercase().contains(it.lowercase()) }
            }
            DisplayLogicTextGroupCondition.ANSWER_DOES_NOT_CONTAIN -> when (valueOperator) {
                // For example, the answer "red car" with values [red, blue] passes OR, because
                // blue is missing, but fails AND.
                AndOrOperator.OR -> value.any { !answer.answer.lowercase().contains(it.lowercase()) }
                AndOrOperator.AND -> value.all { !answer.answer.lowercase().contains(it.lowercase()) }
            }
            DisplayLogicTextGroupCondition.HAS_ANY_VALUE -> true
        }
}
