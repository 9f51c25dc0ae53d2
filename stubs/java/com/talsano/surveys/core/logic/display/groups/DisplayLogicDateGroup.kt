// Stand-in for the surveys SDK's date display logic group (outside code, not served by any
// registry), written like the text group beside it: a blank date counts as not answered.
package com.talsano.surveys.core.logic.display.groups

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class DisplayLogicDateGroup(
    private val condition: DisplayLogicDateGroupCondition,
    private val date: String?,
) {
    fun isSatisfiedBy(answer: QuestionAnswered.Date) =
        when (condition) {
            DisplayLogicDateGroupCondition.QUESTION_IS_ANSWERED -> answer.answer.isNotBlank()
            DisplayLogicDateGroupCondition.QUESTION_IS_NOT_ANSWERED -> answer.answer.isBlank()
            DisplayLogicDateGroupCondition.HAS_ANY_VALUE -> true
        }
}
