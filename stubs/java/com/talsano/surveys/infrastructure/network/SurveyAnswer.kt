// Stand-in for the surveys SDK's answer to one survey point (outside code, not served by any
// registry): the chosen answer option id, the answer text, the content (form field value) with its
// field type, a comment, whether a call to action was used, and for matrix questions the row (group) and column names.
package com.talsano.surveys.infrastructure.network

data class SurveyAnswer(
    var questionAnswerId: Long? = null,
    var content: String? = null,
    var comment: String? = null,
    var answer: String? = null,
    var answerType: String? = null,
    var matrixGroupName: String? = null,
    var matrixColumnName: String? = null,
    /** Set on a call-to-action answer once its button was used. */
    var ctaSuccess: Boolean? = null,
)
