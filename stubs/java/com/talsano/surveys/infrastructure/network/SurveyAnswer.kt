// Stand-in for the surveys SDK's answer to one survey point (outside code, not served by any
// registry): the chosen answer option id, the answer content and a comment.
package com.talsano.surveys.infrastructure.network

data class SurveyAnswer(
    var questionAnswerId: Long? = null,
    var content: String? = null,
    var comment: String? = null,
)
