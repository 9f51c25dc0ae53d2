// Stand-in for the surveys SDK's answer option of a question (outside code, not served by any
// registry): its id, the text shown for it, whether a comment may be added and the comment typed.
package com.talsano.surveys.entities.survey.questions.question

data class QuestionPointAnswer(
    @JvmField val id: Long,
    @JvmField val possibleAnswer: String,
    @JvmField val addingCommentAvailable: Boolean = false,
) {
    /** Typed by the user under a comment-enabled option; not part of equality. */
    @JvmField
    var comment: String? = null
}
