// Stand-in for the surveys SDK's answerable input type (outside code, not served by any registry):
// an input whose current value is a form answer.
package com.talsano.surveys.entities.views

interface AnswerableView {
    fun getAnswer(): String
}
