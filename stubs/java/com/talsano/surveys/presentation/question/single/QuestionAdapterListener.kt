// Stand-in for the surveys SDK's option list callback (outside code, not served by any registry):
// told when an answer option is clicked.
package com.talsano.surveys.presentation.question.single

fun interface QuestionAdapterListener {
    fun onItemClicked()
}
