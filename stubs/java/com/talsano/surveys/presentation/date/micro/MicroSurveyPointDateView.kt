// Stand-in for the surveys SDK's micro date point screen view (outside code, not served by any
// registry): the survey header, the date question content, the disclaimer, the submit bar and the
// footer; the submit bar follows the date validation rule of the question's settings.
package com.talsano.surveys.presentation.date.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.getCheckboxStateToSend
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.base.SurveyPointViewAnswer
import com.talsano.surveys.presentation.widget.MicroDisclaimerView
import com.talsano.surveys.presentation.widget.MicroSubmitView
import com.talsano.surveys.presentation.widget.MicroSurveyFooter
import com.talsano.surveys.presentation.widget.MicroSurveyHeader
import com.talsano.surveys.presentation.widget.SubmitViewConfiguration
import com.talsano.surveys.presentation.widget.SubmitViewState
import com.talsano.surveys.presentation.widget.SurveyHeaderBindingData
import com.talsano.surveys.presentation.widget.create
import com.talsano.surveys.utils.QuestionValidationStateBuilder
import com.talsano.surveys.utils.extensions.mergeWith

internal class MicroSurveyPointDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class BindingData(
        val contentData: MicroSurveyPointDateContentView.BindingData,
        val headerData: SurveyHeaderBindingData,
        val showFooter: Boolean,
        val submitViewConfiguration: SubmitViewConfiguration,
        val isSurveyFullScreen: Boolean,
    )

    private val headerView = MicroSurveyHeader(context)
    private val contentView = MicroSurveyPointDateContentView(context)
    private val disclaimerView = MicroDisclaimerView(context)
    private val submitView = MicroSubmitView(context)
    private val footerView = MicroSurveyFooter(context)
    private lateinit var bindingData: BindingData

    init {
        orientation = VERTICAL
        listOf<View>(headerView, contentView, disclaimerView, submitView, footerView).forEach { addView(it) }
    }

    private val settings: SurveyPointDateSettings
        get() = bindingData.contentData.surveyPoint.settings as SurveyPointDateSettings

    fun getCurrentValidationState(): QuestionValidationState =
        QuestionValidationStateBuilder.buildDateValidationState(
            settings,
            contentView.isCommentProvided,
            disclaimerView.isDisclaimerAccepted,
        )

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        setBackgroundColor(colorScheme.background)
        headerView.applyColorScheme(colorScheme)
        contentView.applyColorScheme(colorScheme)
        disclaimerView.applyColorScheme(colorScheme)
        submitView.applyColorScheme(colorScheme)
        footerView.applyColorScheme(colorScheme)
    }

    fun bindData(bindingData: BindingData, savedState: Bundle?) {
        this.bindingData = bindingData
        headerView.bindData(bindingData.headerData)
        contentView.bindData(bindingData.contentData, savedState)
        contentView.onValidationStateUpdate = { updateSubmitState() }
        val disclaimerSettings = settings.disclaimerSettings
        disclaimerView.bindData(MicroDisclaimerView.BindingData(disclaimerSettings), savedState)
        disclaimerView.isVisible = disclaimerSettings != null
        disclaimerView.setOnCheckboxToggle { updateSubmitState() }
        footerView.isVisible = bindingData.showFooter
        updateSubmitState()
    }

    private fun updateSubmitState() {
        submitView.setState(SubmitViewState.create(bindingData.submitViewConfiguration, getCurrentValidationState()))
    }

    fun getAnswer(): SurveyPointViewAnswer = SurveyPointViewAnswer(
        contentView.getAnswer(),
        settings.disclaimerSettings?.getCheckboxStateToSend(disclaimerView.isDisclaimerAccepted),
    )

    fun getCurrentUiState(): Bundle = contentView.getCurrentUiState().mergeWith(disclaimerView.getCurrentUiState())

    fun setOnCloseSurveyClick(onClick: () -> Unit) {
        headerView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) = onClick()
        })
    }

    fun setOnSubmitClick(onClick: () -> Unit) = submitView.setOnSubmitClick(onClick)

    fun setOnBackClick(onClick: () -> Unit) = submitView.setOnBackClick(onClick)

    fun setOnPoweredByClick(onClick: () -> Unit) = footerView.setOnPoweredByClick(onClick)
}
