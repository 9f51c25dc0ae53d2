// Stand-in for the surveys SDK's answer sent to the server for one survey point (outside code, not
// served by any registry); the field names are the request's JSON keys.
@file:Suppress("PropertyName")

package com.talsano.surveys

data class TalsanoAnswer(
    val question_type: String,
    val question_answer_id: Long? = null,
    val question_answer_ids: Set<Long>? = null,
    val question_answer_text_value: String? = null,
)
