/*
 * Shows a text question's header above a multi-line input, keeps the typed text in inputText and
 * turns it into an answer list. bindData must run before anything reads surveyPoint, because
 * bindingData is lateinit. Earlier text is restored from a Bundle under INPUT_TEXT_UI_STATE_KEY,
 * and getCurrentUiState writes it back under the same key. Each edit updates inputText and calls
 * onValidationStateUpdate so a parent can recheck validation.
 */
package com.talsano.surveys.presentation.text.micro

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

internal class MicroSurveyPointTextContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    data class BindingData(
        val surveyPoint: SurveyQuestionSurveyPoint,
        val questionHeaderBindingData: QuestionHeaderBindingData,
        val textPlaceholder: String
    )

    private val questionHeaderView: MicroQuestionHeader
    private val inputTextView: MicroTalsanoTextInput
    /**
     * Set only in bindData, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingData: BindingData
    /**
     * Invoked after every text change, and while it is null no one is notified.
     */
    var onValidationStateUpdate: (() -> Unit)? = null

    var inputText = ""
        private set

    init {
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below find the header and the input.
        val layout = View.inflate(context, R.layout.view_micro_survey_point_text_content, this)

        questionHeaderView = layout.findViewById(R.id.view_micro_survey_point_text_content_header)
        inputTextView = layout.findViewById(R.id.view_micro_survey_point_text_content_input)
    }

    private val surveyPoint get() = bindingData.surveyPoint

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        questionHeaderView.applyColorScheme(colorScheme)
        inputTextView.applyColorScheme(colorScheme)
    }

    fun bindData(bindingData: BindingData, restoredUiState: Bundle?) {
        this.bindingData = bindingData

        bindHeader(bindingData)
        bindTextInput(bindingData, restoredUiState)
    }

    private fun bindHeader(bindingData: BindingData) {
        questionHeaderView.bindData(bindingData.questionHeaderBindingData)
    }

    private fun bindTextInput(bindingData: BindingData, restoredUiState: Bundle?) {
        // The restored text is assigned before binding so the input shows it, and the lambda then
        // keeps inputText in step with later edits.
        inputText = restoreInputText(restoredUiState)

        inputTextView.bindTextInput(inputText) {
            inputText = it
            updateValidationState()
        }

        // An empty placeholder from the binding data falls back to the default string resource.
        val inputPlaceholder = bindingData.textPlaceholder.ifEmpty {
            context.getString(R.string.talsano_input_text_placeholder)
        }

        inputTextView.setInputHint(inputPlaceholder)
        inputTextView.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        inputTextView.clearInputFocus()
    }

    private fun restoreInputText(restoredUiState: Bundle?): String {
        // Returns an empty string when there is no bundle or the key is absent.
        return restoredUiState?.getString(INPUT_TEXT_UI_STATE_KEY) ?: ""
    }

    fun getAnswer(): List<SurveyAnswer> {
        // Blank text, such as "" or "  ", gives an empty list instead of an answer.
        if (inputText.isBlank()) return emptyList()
        return listOf(
            SurveyAnswer().apply {
                content = inputText
                // The answer field takes the same value as content.
                answer = content
            }
        )
    }

    /**
     * restoreInputText reads this bundle when the view is bound again.
     */
    fun getCurrentUiState(): Bundle {
        return bundleOf(INPUT_TEXT_UI_STATE_KEY to inputText)
    }

    private fun updateValidationState() {
        onValidationStateUpdate?.invoke()
    }

    companion object {
        /**
         * The same key is used for saving and restoring, so changing it drops any previously saved
         * text.
         */
        const val INPUT_TEXT_UI_STATE_KEY = "INPUT_TEXT"
    }
}
