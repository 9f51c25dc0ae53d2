// Stand-in for the surveys SDK's multiple choice display logic group (outside code, not served by
// any registry). An answer with no chosen option satisfies only HAS_ANY_VALUE, as in the single
// choice group.
package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DisplayLogicMultipleChoiceGroup(
    private val condition: DisplayLogicMultipleChoiceGroupCondition,
    private val value: List<Long>,
) {
    fun isSatisfiedBy(answer: QuestionAnswered.Multiple): Boolean {
        val chosen = answer.answersIds
        if (chosen.isEmpty()) return condition == DisplayLogicMultipleChoiceGroupCondition.HAS_ANY_VALUE
        return when (condition) {
            DisplayLogicMultipleChoiceGroupCondition.IS_EXACTLY -> chosen.toSet() == value.toSet()
            DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ALL -> chosen.containsAll(value)
            DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ANY -> value.any { it in chosen }
            DisplayLogicMultipleChoiceGroupCondition.DOES_NOT_INCLUDE_ANY -> value.none { it in chosen }
            DisplayLogicMultipleChoiceGroupCondition.HAS_ANY_VALUE -> true
        }
    }
}
