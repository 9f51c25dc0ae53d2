// Stand-in for the surveys SDK's submit bar configuration (outside code, not served by any
// registry): the submit and back button texts, whether back is offered, and whether the submit
// button is hidden or disabled while the answer is not valid.
package com.talsano.surveys.presentation.widget

import com.talsano.surveys.entities.models.SubmitValidationType

data class SubmitViewConfiguration(
    val submitText: String,
    val backText: String,
    val isBackVisible: Boolean,
    val validationType: SubmitValidationType?,
)
