// Stand-in for the surveys SDK's stored answer of one survey point (outside code, not served by
// any registry): the texts given and, for display logic, the typed answer.
package com.talsano.surveys.infrastructure.storage.interfaces

import com.talsano.surveys.core.logic.display.models.QuestionAnswered

data class QuestionAnswerItem(
    val surveyPointId: Long,
    val stringValues: List<String>,
    val answeredQuestion: QuestionAnswered?,
) {
    /** The texts given, as recalled into later survey texts. */
    val answerTextValue: List<String> get() = stringValues
}
