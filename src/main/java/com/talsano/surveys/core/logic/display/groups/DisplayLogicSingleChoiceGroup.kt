/*
 * Checks a single-choice answer id against a display-logic condition using the listed choice ids,
 * with no between case.
 */
package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DisplayLogicSingleChoiceGroup(
    private val condition: DisplayLogicSingleChoiceGroupCondition,
    private val value: List<Long>,
) {
    fun isSatisfiedBy(answer: QuestionAnswered.Single) =
        when (answer.answerId) {
            // A null answer id passes only HAS_ANY_VALUE, so IS and IS_NOT both fail when nothing
            // was chosen.
            null -> condition == DisplayLogicSingleChoiceGroupCondition.HAS_ANY_VALUE
            else -> {
                when (condition) {
                    DisplayLogicSingleChoiceGroupCondition.IS -> value.contains(answer.answerId)
                    DisplayLogicSingleChoiceGroupCondition.IS_NOT -> !value.contains(answer.answerId)
                    DisplayLogicSingleChoiceGroupCondition.HAS_ANY_VALUE -> true
                }
            }
        }
}
