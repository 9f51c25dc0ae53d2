// Stand-in for the surveys SDK's micro text point screen view (outside code, not served by any
// registry): a card with the survey header, the text question content, the submit bar and the
// footer. The submit bar follows the text validation rule of the question's settings.
package com.talsano.surveys.presentation.text.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.base.SurveyPointViewAnswer
import com.talsano.surveys.presentation.widget.MicroSubmitView
import com.talsano.surveys.presentation.widget.MicroSurveyFooter
import com.talsano.surveys.presentation.widget.MicroSurveyHeader
import com.talsano.surveys.presentation.widget.SubmitViewConfiguration
import com.talsano.surveys.presentation.widget.SubmitViewState
import com.talsano.surveys.presentation.widget.SurveyHeaderBindingData
import com.talsano.surveys.presentation.widget.create
import com.talsano.surveys.utils.QuestionValidationStateBuilder

internal class MicroSurveyPointTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class BindingData(
        val surveyPointContent: MicroSurveyPointTextContentView.BindingData,
        val surveyHeaderBindingData: SurveyHeaderBindingData,
        val submitBarBindingData: SubmitViewConfiguration,
        val shouldShowPoweredBy: Boolean,
        val isSurveyFullScreen: Boolean,
    )

    private val headerView = MicroSurveyHeader(context)
    private val contentView = MicroSurveyPointTextContentView(context)
    private val submitView = MicroSubmitView(context)
    private val footerView = MicroSurveyFooter(context)
    private lateinit var bindingData: BindingData

    init {
        orientation = VERTICAL
        listOf<View>(headerView, contentView, submitView, footerView).forEach { addView(it) }
    }

    val currentValidationState: QuestionValidationState
        get() = QuestionValidationStateBuilder.buildTextValidationState(
            bindingData.surveyPointContent.surveyPoint.settings as SurveyPointTextSettings,
            contentView.getAnswer().isNotEmpty(),
            false,
        )

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        setBackgroundColor(colorScheme.background)
        headerView.applyColorScheme(colorScheme)
        contentView.applyColorScheme(colorScheme)
        submitView.applyColorScheme(colorScheme)
        footerView.applyColorScheme(colorScheme)
    }

    fun bindData(bindingData: BindingData, restoredUiState: Bundle?) {
        this.bindingData = bindingData
        headerView.bindData(bindingData.surveyHeaderBindingData)
        contentView.bindData(bindingData.surveyPointContent, restoredUiState)
        contentView.onValidationStateUpdate = { updateSubmitState() }
        footerView.isVisible = bindingData.shouldShowPoweredBy
        updateSubmitState()
    }

    private fun updateSubmitState() {
        submitView.setState(SubmitViewState.create(bindingData.submitBarBindingData, currentValidationState))
    }

    fun getAnswer(): SurveyPointViewAnswer = SurveyPointViewAnswer(contentView.getAnswer(), null)

    fun getCurrentUiState(): Bundle = contentView.getCurrentUiState()

    fun setOnCloseSurveyClick(onClick: () -> Unit) {
        headerView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) = onClick()
        })
    }

    fun setOnSubmitClick(onClick: () -> Unit) = submitView.setOnSubmitClick(onClick)

    fun setOnBackClick(onClick: () -> Unit) = submitView.setOnBackClick(onClick)

    fun setOnPoweredByClick(onClick: () -> Unit) = footerView.setOnPoweredByClick(onClick)
}
