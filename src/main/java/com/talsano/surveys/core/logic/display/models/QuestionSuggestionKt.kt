/*
 * Decides whether a suggestion's display conditions hold for the given answers. Each condition is
 * checked only against answers with the same pointId.
 */
@file:JvmName("QuestionSuggestionKt")

package com.talsano.surveys.core.logic.display.models

import com.talsano.surveys.core.logic.core.AndOrOperator

internal fun QuestionSuggestion.isSatisfiedBy(answers: List<QuestionAnswered>): Boolean {
    // With no conditions the result is true whatever the operator.
    if (displayLogic.isEmpty()) {
        return true
    }
    return when (displayLogicOperator) {
        // AND needs every condition to have some matching answer that satisfies it, so an empty
        // answer list gives false.
        AndOrOperator.AND -> displayLogic.all { displayCondition ->
            answers.any { answer -> answer.pointId == displayCondition.pointId && displayCondition.isSatisfied(answer) }
        }

        AndOrOperator.OR -> displayLogic.any { displayCondition ->
            answers.any { answer -> answer.pointId == displayCondition.pointId && displayCondition.isSatisfied(answer) }
        }
    }
}
