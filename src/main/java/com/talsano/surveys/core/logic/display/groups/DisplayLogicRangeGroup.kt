/*
 * Checks one range-question answer against a display-logic condition and a list of allowed ids,
 * choosing membership, exclusion, an inclusive between test, or a pass-through.
 */
package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DisplayLogicRangeGroup(
    private val condition: DisplayLogicRangeGroupCondition,
    private val value: List<Long>,
) {
    fun isSatisfiedBy(answer: QuestionAnswered.Range) =
        when (answer.answerId) {
            // A null answer id passes only HAS_ANY_VALUE.
            null -> condition == DisplayLogicRangeGroupCondition.HAS_ANY_VALUE
            else -> {
                when (condition) {
                    DisplayLogicRangeGroupCondition.IS -> value.contains(answer.answerId)
                    DisplayLogicRangeGroupCondition.IS_NOT -> !value.contains(answer.answerId)
                    DisplayLogicRangeGroupCondition.IS_BETWEEN -> when {
                        // Between needs exactly two inclusive bounds: [2, 5] accepts 2 through 5,
                        // while [5, 2] makes an empty range that nothing passes.
                        value.size == 2 -> answer.answerId in value[0]..value[1]
                        else -> false
                    }
                    DisplayLogicRangeGroupCondition.HAS_ANY_VALUE -> true
                }
            }
        }
}
