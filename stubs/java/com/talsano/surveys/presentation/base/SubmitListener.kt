// Stand-in for the surveys SDK's answer submit callback (outside code, not served by any
// registry): a survey point screen hands its answer to it.
package com.talsano.surveys.presentation.base

import com.talsano.surveys.infrastructure.network.SurveyAnswer

fun interface SubmitListener {
    fun onSubmit(answer: SurveyAnswer?)
}
