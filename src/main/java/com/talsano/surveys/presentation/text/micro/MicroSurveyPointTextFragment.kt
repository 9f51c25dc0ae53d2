/*
 * Hosts a micro text question. After its view is created, it keeps the display engine, restores
 * any saved state for this point from the activity's survey view model, applies colors, binds data
 * to MicroSurveyPointTextView and then wires listeners. A submit reaches the point displayer only
 * when the view's validation state succeeds. On stop, the view's state is saved back under the
 * point id so the typed text survives recreation.
 */
package com.talsano.surveys.presentation.text.micro

import android.view.View
import com.talsano.surveys.R
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.micro.MicroSurveyPointFragment

internal class MicroSurveyPointTextFragment : MicroSurveyPointFragment(R.layout.fragment_micro_survey_point_text) {

    /**
     * Set in onViewCreated, and both getBindingData and setupListeners rely on it.
     */
    private lateinit var displayEngine: DisplayEngine

    override fun onViewCreated(
        view: View,
        displayEngine: DisplayEngine,
        colorScheme: MicroColorScheme
    ) {
        super.onViewCreated(view, displayEngine, colorScheme)

        this.displayEngine = displayEngine

        setupView(colorScheme)
    }

    /**
     * A null placeholder becomes "", which the content view replaces with its default. Powered-by
     * is shown only when the engine does not hide the footer.
     */
    private fun getBindingData(): MicroSurveyPointTextView.BindingData {
        return MicroSurveyPointTextView.BindingData(
            surveyPointContent = MicroSurveyPointTextContentView.BindingData(
                surveyPoint = surveyPoint,
                questionHeaderBindingData = pointDisplayer.questionHeaderBindingData,
                textPlaceholder = pointDisplayer.surveyMessages.inputTextPlaceholder ?: "",
            ),
            surveyHeaderBindingData = pointDisplayer.surveyHeaderBindingData,
            submitBarBindingData = pointDisplayer.getSubmitViewConfiguration(requireContext()),
            shouldShowPoweredBy = !displayEngine.shouldHideFooter(),
            isSurveyFullScreen = displayEngine.isSurveyFullScreen,
        )
    }

    private fun getPointView(): MicroSurveyPointTextView {
        // requireView throws if the fragment currently has no view.
        return requireView().findViewById(R.id.fragment_micro_survey_point_text_view)
    }

    private val surveyPoint: SurveyQuestionSurveyPoint
        get() = pointDisplayer.surveyPoint as SurveyQuestionSurveyPoint

    /**
     * Assumes the host activity is a SurveyActivity and throws otherwise.
     */
    private val surveyViewModel get() = (requireActivity() as SurveyActivity).surveyViewModel

    private fun onSubmitClick() {
        // A failed validation ignores the click without any feedback.
        if (!getPointView().currentValidationState.isSuccess) return

        pointDisplayer.onQuestionSubmit(getPointView().getAnswer())
    }

    private fun saveUiState() {
        val pointUiState = getPointView().getCurrentUiState()
        // Keyed by point id, so setupView restores this exact state on recreation.
        surveyViewModel.savePointState(surveyPoint.id, pointUiState)
    }

    private fun setupListeners() {
        getPointView().apply {
            setOnCloseSurveyClick(displayEngine::surveyClosed)
            setOnSubmitClick(::onSubmitClick)
            setOnBackClick(pointDisplayer::onBackClick)
            setOnPoweredByClick {
                // activity may be null here if the fragment is detached.
                pointDisplayer.onPoweredByClick(activity)
            }
        }
    }

    private fun setupView(colorScheme: MicroColorScheme) {
        // Null when nothing was saved, which leaves the input empty.
        val restoredUiState = surveyViewModel.restorePointState(surveyPoint.id)

        getPointView().apply {
            applyColorScheme(colorScheme)
            bindData(
                bindingData = getBindingData(),
                restoredUiState = restoredUiState
            )
        }

        // Listeners are wired after binding, so they refer to a view that is already populated.
        setupListeners()
    }

    override fun onStop() {
        super.onStop()

        // Saved on every stop, so the latest text is available whenever the view is built again.
        saveUiState()
    }
}
