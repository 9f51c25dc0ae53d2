// Stand-in for the surveys SDK's answer option of a question (outside code, not served by any
// registry): its id and the text shown for it.
package com.talsano.surveys.entities.survey.questions.question

data class QuestionPointAnswer(val id: Long, val possibleAnswer: String)
