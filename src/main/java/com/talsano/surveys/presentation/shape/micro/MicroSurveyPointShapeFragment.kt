/*
 * Shows a shape-rating survey point in the micro layout and connects its view to the point
 * displayer. onViewCreated keeps the display engine and then calls setupView. setupView restores
 * any UI state the view model holds for this point id, applies colors, binds data and then
 * attaches listeners. onStop writes the view's current UI state back under the same id, so a later
 * setupView can restore it. Submitting forwards the view's answer to the displayer only when the
 * view's validation succeeds.
 */
package com.talsano.surveys.presentation.shape.micro

import android.view.View
import com.talsano.surveys.R
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyViewModel
import com.talsano.surveys.presentation.base.micro.MicroSurveyPointFragment
import com.talsano.surveys.utils.ScreenUtils

internal class MicroSurveyPointShapeFragment :
    MicroSurveyPointFragment(R.layout.fragment_micro_survey_point_shape) {

    /**
     * This is set in onViewCreated before setupView runs, because getBindingData and the close
     * listener read it. Reading it earlier throws UninitializedPropertyAccessException.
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

    private fun getBindingData(): MicroSurveyPointShapeView.BindingData {
        return MicroSurveyPointShapeView.BindingData(
            MicroSurveyPointShapeContentView.BindingData(
                surveyPoint = getSurveyPoint(),
                questionHeaderBindingData = getPointDisplayer().getQuestionHeaderBindingData(),
                submitPlaceholder = getPointDisplayer().surveyMessages.inputTextPlaceholder ?: "",
                screenWidth = ScreenUtils.getScreenWidth(requireActivity().windowManager)
            ),
            surveyHeaderBindingData = getPointDisplayer().getSurveyHeaderBindingData(),
            submitViewConfiguration = getPointDisplayer().getSubmitViewConfiguration(requireContext()),
            showFooter = !displayEngine.shouldHideFooter(),
            isSurveyFullScreen = displayEngine.isSurveyFullScreen
        )
    }

    private fun getPointView(): MicroSurveyPointShapeView {
        return requireView().findViewById(R.id.fragment_micro_survey_point_shape_view)
    }

    private fun getSurveyPoint(): SurveyQuestionSurveyPoint {
        return getPointDisplayer().surveyPoint as SurveyQuestionSurveyPoint
    }

    /**
     * The host activity must be a SurveyActivity, or this getter throws ClassCastException.
     */
    private val surveyViewModel: SurveyViewModel
        get() = (requireActivity() as SurveyActivity).surveyViewModel

    internal fun onSubmitClick() {
        // If validation fails, the method returns without submitting anything.
        if (!getPointView().getCurrentValidationState().isSuccess) {
            return
        }

        getPointDisplayer().onQuestionSubmit(getPointView().getAnswer())
    }

    private fun saveUiState() {
        val uiState = getPointView().getCurrentUiState()
        surveyViewModel.savePointState(getSurveyPoint().id, uiState)
    }

    private fun setupListeners() {
        getPointView().apply {
            setOnAnswerSelected { answer, value ->
                getPointDisplayer().onSingleChoiceAnswerSelected(answer, value)
            }

            setOnCloseSurveyClick {
                displayEngine.surveyClosed()
            }

            setOnSubmitClick {
                onSubmitClick()
            }

            setOnBackClick { getPointDisplayer().onBackClick() }

            setOnPoweredByClick {
                getPointDisplayer().onPoweredByClick(activity)
            }
        }
    }

    private fun setupView(colorScheme: MicroColorScheme) {
        // The state is restored before binding, so bindData gets both the fresh binding data and
        // any earlier UI state. On the first show the restored value may be whatever the view
        // model returns for an unknown id.
        val uiState = surveyViewModel.restorePointState(getSurveyPoint().id)

        getPointView().apply {
            applyColorScheme(colorScheme)
            bindData(getBindingData(), uiState)
        }

        // Listeners are attached only after binding, so setting up the view does not fire them.
        setupListeners()
    }

    override fun onStop() {
        super.onStop()
        // State is saved on every stop, so the point's state is stored under its id whenever the
        // fragment stops.
        saveUiState()
    }
}
