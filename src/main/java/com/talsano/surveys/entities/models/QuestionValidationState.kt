/*
 * Whether a question passed validation and whether to hide the default submit button.
 */
package com.talsano.surveys.entities.models

internal data class QuestionValidationState(
    val isSuccess: Boolean,
    val hideDefaultSubmitButton: Boolean
)
