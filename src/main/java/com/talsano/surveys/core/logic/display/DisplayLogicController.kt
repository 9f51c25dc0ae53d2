/*
 * Picks the next question to show by testing the suggestions against the collected answers.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.core.logic.display.models.QuestionSuggestion
import com.talsano.surveys.core.logic.display.models.isSatisfiedBy

object DisplayLogicController {

    fun resolveNextPointId(
        answers: List<QuestionAnswered>,
        suggestedQuestions: List<QuestionSuggestion>
    ): Long? {
        // The first match in list order wins, and the result is null when no suggestion matches or
        // the list is empty.
        return suggestedQuestions.find { it.isSatisfiedBy(answers) }?.questionId
    }
}
