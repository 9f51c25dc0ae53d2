// Stand-in for the surveys SDK's submit bar state (outside code, not served by any registry): the
// configured texts with the submit button shown and enabled by the answer's validation state.
package com.talsano.surveys.presentation.widget

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.models.SubmitValidationType

data class SubmitViewState(
    val submitText: String,
    val backText: String,
    val isBackVisible: Boolean,
    val isSubmitVisible: Boolean,
    val isSubmitEnabled: Boolean,
) {
    companion object
}

/**
 * A valid answer shows an enabled submit; an invalid one hides it (hidden type, or when the question
 * hides its default submit) or disables it (disabled type).
 */
internal fun SubmitViewState.Companion.create(
    configuration: SubmitViewConfiguration,
    validationState: QuestionValidationState,
): SubmitViewState {
    val valid = validationState.isSuccess
    val hidden = validationState.hideDefaultSubmitButton ||
        (!valid && configuration.validationType == SubmitValidationType.HIDDEN)
    return SubmitViewState(
        submitText = configuration.submitText,
        backText = configuration.backText,
        isBackVisible = configuration.isBackVisible,
        isSubmitVisible = !hidden,
        isSubmitEnabled = valid || configuration.validationType != SubmitValidationType.DISABLED,
    )
}
