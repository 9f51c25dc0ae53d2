/*
 * Holds a question's id along with its display conditions and the AND/OR operator that combines
 * them.
 */
package com.talsano.surveys.core.logic.display.models

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.DisplayLogic

data class QuestionSuggestion(
    val questionId: Long,
    val displayLogicOperator: AndOrOperator,
    val displayLogic: List<DisplayLogic>
)
