// Stand-in for the surveys SDK's question header data (outside code, not served by any registry):
// the texts a question header shows above a point's answers.
package com.talsano.surveys.presentation.widget

data class QuestionHeaderBindingData(
    val title: String,
    val description: String? = null,
)
