/*
 * Shows a survey question that takes a date answer, and keeps what the user entered across stops
 * of the fragment. On view creation, setupView asks the view model for the state stored under the
 * question's id. It builds binding data from the point displayer and the display engine, binds
 * both into the date view, then wires the close, submit, back and powered-by clicks. onStop writes
 * the view's current UI state back under the same id.
 */
package com.talsano.surveys.presentation.date.micro

import android.os.Bundle
import android.view.View
import com.talsano.surveys.R
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyPointDisplayer
import com.talsano.surveys.presentation.base.SurveyViewModel
import com.talsano.surveys.presentation.base.micro.MicroSurveyPointFragment
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData
import com.talsano.surveys.presentation.widget.SubmitViewConfiguration
import com.talsano.surveys.presentation.widget.SurveyHeaderBindingData
import java.util.Date

internal class MicroSurveyPointDateFragment : MicroSurveyPointFragment(R.layout.fragment_micro_survey_point_date) {
    /**
     * Set in onViewCreated before setupView runs, because getBindingData and setupListeners both
     * read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var displayEngine: DisplayEngine

    override fun onViewCreated(view: View, displayEngine: DisplayEngine, colorScheme: MicroColorScheme) {
        super.onViewCreated(view, displayEngine, colorScheme)
        this.displayEngine = displayEngine

        setupView(colorScheme)
    }

    private fun getBindingData(): MicroSurveyPointDateView.BindingData {
        val surveyPoint = getSurveyPoint()
        val questionHeaderBindingData = getPointDisplayer().getQuestionHeaderBindingData()
        // The placeholder falls back to an empty label when the survey messages define none.
        val inputLabel = getPointDisplayer().getSurveyMessages().inputTextPlaceholder ?: ""
        // The answer starts as the current date and is bound together with the restored state in
        // setupView.
        val contentData = MicroSurveyPointDateContentView.BindingData(
            answer = Date(),
            surveyPoint = surveyPoint,
            questionHeaderData = questionHeaderBindingData,
            inputLabel = inputLabel
        )
        val surveyHeaderBindingData = getPointDisplayer().getSurveyHeaderBindingData()
        val submitViewConfiguration = getPointDisplayer().getSubmitViewConfiguration(requireContext())
        // The footer is shown unless the engine asks to hide it.
        val showFooter = !displayEngine.shouldHideFooter()
        return MicroSurveyPointDateView.BindingData(
            contentData = contentData,
            headerData = surveyHeaderBindingData,
            showFooter = showFooter,
            submitViewConfiguration = submitViewConfiguration,
            isSurveyFullScreen = displayEngine.isSurveyFullScreen
        )
    }

    private fun getPointView(): MicroSurveyPointDateView {
        return requireView().findViewById(R.id.fragment_micro_survey_point_date_view)
    }

    private fun getSurveyPoint(): SurveyQuestionSurveyPoint {
        // Throws ClassCastException if the displayer holds any other kind of SurveyPoint.
        return getPointDisplayer().surveyPoint as SurveyQuestionSurveyPoint
    }

    private fun getSurveyViewModel(): SurveyViewModel {
        // Assumes the host activity is SurveyActivity, so the view model can be shared across
        // questions; any other host throws ClassCastException.
        return (requireActivity() as SurveyActivity).surveyViewModel
    }

    private fun onSubmitClick() {
        val currentValidationState = getPointView().getCurrentValidationState()

        // When validation fails, the method returns here and the displayer is never called.
        if (!currentValidationState.isSuccess) return

        getPointDisplayer().onQuestionSubmit(getPointView().getAnswer())
    }

    override fun onStop() {
        super.onStop()
        // Saved under the point id that setupView restores from.
        saveUiState()
    }

    private fun saveUiState() {
        val uiState = getPointView().getCurrentUiState()
        getSurveyViewModel().savePointState(getSurveyPoint().id, uiState)
    }

    private fun setupListeners() {
        val pointView = getPointView()
        pointView.setOnCloseSurveyClick(displayEngine::surveyClosed)
        pointView.setOnSubmitClick(::onSubmitClick)
        pointView.setOnBackClick(getPointDisplayer()::onBackClick)
        pointView.setOnPoweredByClick {
            // The activity is passed as is and is null when the fragment is not attached.
            getPointDisplayer().onPoweredByClick(activity)
        }
    }

    private fun setupView(colorScheme: MicroColorScheme) {
        val surveyPointState = getSurveyViewModel().restorePointState(getSurveyPoint().id)

        getPointView().applyColorScheme(colorScheme)
        getPointView().bindData(getBindingData(), surveyPointState)
        setupListeners()
    }
}
