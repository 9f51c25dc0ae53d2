// Stand-in for the surveys SDK's answer to one survey point (outside code, not served by any
// registry): the chosen answer option id, the answer text, the content (form field value) with its
// field type, a comment, whether a call to action was used, and for matrix questions the row (group) and column names.
package com.talsano.surveys.infrastructure.network

data class SurveyAnswer(
    @JvmField var questionAnswerId: Long? = null,
    /** Id of the answered form field or point (forms, NPS). */
    @JvmField var answerId: Long? = null,
    @JvmField var content: String? = null,
    @JvmField var comment: String? = null,
    @JvmField var answer: String? = null,
    @JvmField var answerType: String? = null,
    @JvmField var matrixGroupName: String? = null,
    @JvmField var matrixColumnName: String? = null,
    /** Set on a call-to-action answer once its button was used. */
    @JvmField var ctaSuccess: Boolean? = null,
)
