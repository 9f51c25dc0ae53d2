// Stand-in for the surveys SDK's micro shape rating point screen view (outside code, not served by
// any registry): the survey header, the shape content, the disclaimer, the submit bar and the
// footer. A picked shape is reported with whether it may go out at once (no consent box to tick).
package com.talsano.surveys.presentation.shape.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.getCheckboxStateToSend
import com.talsano.surveys.entities.survey.questions.question.rating.SurveyPointRatingSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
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

internal class MicroSurveyPointShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class BindingData(
        val contentBindingData: MicroSurveyPointShapeContentView.BindingData,
        val surveyHeaderBindingData: SurveyHeaderBindingData,
        val submitViewConfiguration: SubmitViewConfiguration,
        val showFooter: Boolean,
        val isSurveyFullScreen: Boolean,
    )

    private val headerView = MicroSurveyHeader(context)
    private val contentView = MicroSurveyPointShapeContentView(context)
    private val disclaimerView = MicroDisclaimerView(context)
    private val submitView = MicroSubmitView(context)
    private val footerView = MicroSurveyFooter(context)
    private lateinit var bindingData: BindingData

    init {
        orientation = VERTICAL
        listOf<View>(headerView, contentView, disclaimerView, submitView, footerView).forEach { addView(it) }
    }

    private val settings: SurveyPointRatingSettings
        get() = bindingData.contentBindingData.surveyPoint.settings as SurveyPointRatingSettings

    fun getCurrentValidationState(): QuestionValidationState =
        QuestionValidationStateBuilder.buildRatingValidationState(
            settings,
            contentView.getAnswer().isNotEmpty(),
            false,
            false,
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
        headerView.bindData(bindingData.surveyHeaderBindingData)
        contentView.bindData(bindingData.contentBindingData, savedState)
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

    private fun pointViewAnswer(answers: List<SurveyAnswer>) = SurveyPointViewAnswer(
        answers,
        settings.disclaimerSettings?.getCheckboxStateToSend(disclaimerView.isDisclaimerAccepted),
    )

    fun getAnswer(): SurveyPointViewAnswer = pointViewAnswer(contentView.getAnswer())

    fun getCurrentUiState(): Bundle = contentView.getCurrentUiState().mergeWith(disclaimerView.getCurrentUiState())

    fun setOnAnswerSelected(onSelected: (SurveyPointViewAnswer, Boolean) -> Unit) {
        contentView.setOnAnswerSelected { answer ->
            updateSubmitState()
            onSelected(pointViewAnswer(listOf(answer)), settings.disclaimerSettings?.checkboxVisible != true)
        }
    }

    fun setOnCloseSurveyClick(onClick: () -> Unit) {
        headerView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) = onClick()
        })
    }

    fun setOnSubmitClick(onClick: () -> Unit) = submitView.setOnSubmitClick(onClick)

    fun setOnBackClick(onClick: () -> Unit) = submitView.setOnBackClick(onClick)

    fun setOnPoweredByClick(onClick: () -> Unit) = footerView.setOnPoweredByClick(onClick)
}
