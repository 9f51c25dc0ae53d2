/*
 * Sealed base for display rules that tie a pointId to an answer check.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

sealed class DisplayLogic {
    abstract val pointId: Long
    abstract fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean
}
