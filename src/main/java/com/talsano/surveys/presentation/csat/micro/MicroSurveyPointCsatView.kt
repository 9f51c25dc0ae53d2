/*
 * Shows a CSAT rating question as a micro-survey card. It inflates a fixed layout, binds the
 * header, rating content, optional disclaimer, submit bar and footer, and forwards their clicks to
 * host callbacks. bindData must run before anything that reads bindingData, which is lateinit.
 * After binding, each content validation update and each disclaimer toggle re-runs
 * updateSubmitState. That rebuilds the submit bar from its configuration plus a validation state
 * built from the selected answer, comment text and disclaimer acceptance. A selected answer goes
 * to the host with a flag saying whether it may be submitted without waiting for the submit
 * button.
 */
package com.talsano.surveys.presentation.csat.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.getCheckboxStateToSend
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.base.SurveyPointViewAnswer
import com.talsano.surveys.presentation.base.micro.adjustCardHeightToPresentationStyle
import com.talsano.surveys.presentation.widget.MicroDisclaimerView
import com.talsano.surveys.presentation.widget.MicroSubmitView
import com.talsano.surveys.presentation.widget.MicroSurveyFooter
import com.talsano.surveys.presentation.widget.MicroSurveyHeader
import com.talsano.surveys.presentation.widget.SubmitViewConfiguration
import com.talsano.surveys.presentation.widget.SubmitViewState
import com.talsano.surveys.presentation.widget.SurveyHeaderBindingData
import com.talsano.surveys.presentation.widget.create
import com.talsano.surveys.utils.QuestionValidationStateBuilder
import com.talsano.surveys.utils.TalsanoViewUtils
import com.talsano.surveys.utils.extensions.mergeWith

internal class MicroSurveyPointCsatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val cardView: CardView
    private val containerView: ViewGroup
    private val wrapperView: ViewGroup
    private val surveyHeaderView: MicroSurveyHeader
    private val contentView: MicroSurveyPointCsatContentView
    private val disclaimerView: MicroDisclaimerView
    private val submitView: MicroSubmitView
    private val footerView: MicroSurveyFooter

    /**
     * Set only in bindData; every getter or listener that reads it throws
     * UninitializedPropertyAccessException if it runs before the first bind.
     */
    private lateinit var bindingData: BindingData

    /**
     * The Boolean comes from canSubmitImmediately, for example true when the question has no
     * comment field and no disclaimer checkbox.
     */
    var onAnswerSelected: ((answer: SurveyPointViewAnswer, canSubmitImmediately: Boolean) -> Unit)? = null
    var onBackClick: (() -> Unit)? = null
    var onCloseSurveyClick: (() -> Unit)? = null
    var onPoweredByClick: (() -> Unit)? = null
    var onSubmitClick: (() -> Unit)? = null

    /**
     * The findViewById lookups work because inflate attaches the layout to this view. Listeners
     * are wired here, before any binding, and the answer listener reads bindingData through
     * canSubmitImmediately, so it relies on bindData having run.
     */
    init {
        val view = inflate(context, R.layout.view_micro_survey_point_csat, this)
        cardView = view.findViewById(R.id.view_micro_survey_point_csat_card)
        containerView = view.findViewById(R.id.view_micro_survey_point_csat_container)
        wrapperView = view.findViewById(R.id.view_micro_survey_point_csat_wrapper)
        surveyHeaderView = view.findViewById(R.id.view_micro_survey_point_csat_survey_header)
        contentView = view.findViewById(R.id.view_micro_survey_point_csat_content)
        disclaimerView = view.findViewById(R.id.view_micro_survey_point_csat_disclaimer)
        submitView = view.findViewById(R.id.view_micro_survey_point_csat_submit)
        footerView = view.findViewById(R.id.view_micro_survey_point_csat_footer)
        setupContentWindowInsets()
        setupListeners()
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        // SRC_IN keeps the background drawable's shape and alpha but replaces its colors with the
        // scheme's background color.
        containerView.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorScheme.background, BlendModeCompat.SRC_IN)
        surveyHeaderView.applyColorScheme(colorScheme)
        footerView.applyColorScheme(colorScheme)
        contentView.applyColorScheme(colorScheme)
        submitView.applyColorScheme(colorScheme)
        disclaimerView.applyColorScheme(colorScheme)
    }

    /**
     * bindingData is assigned first because the listeners and updateSubmitState below read it.
     * updateSubmitState runs last so the submit bar reflects any selection or checkbox state
     * restored from savedState.
     */
    fun bindData(data: BindingData, savedState: Bundle?) {
        bindingData = data
        // A non-full-screen presentation counts as a micro card for both the height and the margin
        // adjustment.
        val isMicroCard = !data.isFullScreen
        cardView.adjustCardHeightToPresentationStyle(isMicroCard)
        with(TalsanoViewUtils) {
            cardView.applySafeCardMargins(isMicroCard)
        }
        contentView.bindData(data.contentBindingData, savedState)
        contentView.setOnValidationStateUpdate { updateSubmitState() }
        surveyHeaderView.bindData(data.surveyHeaderBindingData)
        footerView.isVisible = data.isFooterVisible
        bindDisclaimer(savedState)
        updateSubmitState()
    }

    /**
     * Computed on each read from the content's current answers plus the disclaimer checkbox state.
     */
    val answer: SurveyPointViewAnswer
        get() = createPointViewAnswer(contentView.getAnswer())

    /**
     * Rebuilt on every read, so it always reflects the live selection, comment text and checkbox
     * rather than a cached value.
     */
    val currentValidationState: QuestionValidationState
        get() = QuestionValidationStateBuilder.buildRatingValidationState(
            bindingData.pointSettings,
            isAnswerProvided = contentView.getSelectedAnswer() != null,
            isAddingCommentAvailable = isCommentAvailable,
            isCommentProvided = contentView.getCommentFieldText().isNotBlank(),
            isDisclaimerAccepted = disclaimerView.isDisclaimerAccepted
        )

    /**
     * Combines the content and disclaimer UI state into one Bundle, which can later be passed back
     * to bindData as savedState.
     */
    val currentUiState: Bundle
        get() = contentView.getCurrentUiState().mergeWith(disclaimerView.getCurrentUiState())

    private fun bindDisclaimer(savedState: Bundle?) {
        val disclaimerBindingData = MicroDisclaimerView.BindingData(disclaimerSettings = disclaimerSettings)
        disclaimerView.bindData(disclaimerBindingData, savedState)
        // The disclaimer view is still bound when settings are null, but then it is hidden.
        disclaimerView.isVisible = disclaimerSettings != null
        disclaimerView.setOnCheckboxToggle { updateSubmitState() }
    }

    // An answer can go out right away only when there is neither a comment field nor a disclaimer checkbox.
    private fun canSubmitImmediately(): Boolean = !isCommentAvailable && !hasDisclaimerCheckbox()

    /**
     * disclaimerAccepted is null when the question has no disclaimer settings.
     */
    private fun createPointViewAnswer(answers: List<SurveyAnswer>): SurveyPointViewAnswer = SurveyPointViewAnswer(
        answers = answers,
        disclaimerAccepted = disclaimerSettings?.getCheckboxStateToSend(disclaimerView.isDisclaimerAccepted)
    )

    /**
     * Null settings count as no checkbox, as do settings with checkboxVisible false.
     */
    private fun hasDisclaimerCheckbox(): Boolean = disclaimerSettings?.checkboxVisible == true

    /**
     * Runs once from init, so inset and keyboard handling do not depend on any bound data.
     */
    private fun setupContentWindowInsets() {
        with(TalsanoViewUtils) {
            containerView.applySafeContentPaddings()

            val interactiveViews = listOf(
                disclaimerView,
                submitView,
                footerView,
            )
            wrapperView.applyKeyboardMargin(interactiveViews)
        }
    }

    private fun setupListeners() {
        // The content reports one answer at a time, so it is wrapped in a single-element list
        // before it goes to the host.
        contentView.setOnAnswerSelected { answer ->
            val answers = listOf(answer)
            val pointViewAnswer = createPointViewAnswer(answers)
            onAnswerSelected?.invoke(pointViewAnswer, canSubmitImmediately())
        }
        // Unlike the other buttons, close goes through DebouncingOnClickListener.doClick rather
        // than a plain lambda.
        surveyHeaderView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                onCloseSurveyClick?.invoke()
            }
        })
        submitView.setOnSubmitClick {
            onSubmitClick?.invoke()
        }
        submitView.setOnBackClick {
            onBackClick?.invoke()
        }
        footerView.setOnPoweredByClick {
            onPoweredByClick?.invoke()
        }
    }

    /**
     * Called at the end of bindData, on every content validation update and on every disclaimer
     * checkbox toggle.
     */
    private fun updateSubmitState() {
        val state = SubmitViewState.create(
            bindingData.submitViewConfig,
            currentValidationState
        )
        submitView.setState(state)
    }

    /**
     * Both are read from bindingData on each access, so they always follow the most recent
     * bindData.
     */
    private val disclaimerSettings: DisclaimerSettings? get() = bindingData.pointSettings.disclaimerSettings
    private val isCommentAvailable: Boolean get() = bindingData.contentBindingData.isCommentAvailable

    data class BindingData(
        val contentBindingData: MicroSurveyPointCsatContentView.BindingData,
        val surveyHeaderBindingData: SurveyHeaderBindingData,
        val submitViewConfig: SubmitViewConfiguration,
        val isFooterVisible: Boolean,
        val isFullScreen: Boolean
    ) {
        private val surveyPoint: SurveyQuestionSurveyPoint = contentBindingData.surveyPoint

        /**
         * The cast throws ClassCastException if the survey point's settings are not
         * SurveyPointCsatSettings, so a wrong question type fails when BindingData is constructed,
         * not later.
         */
        val pointSettings: SurveyPointCsatSettings = surveyPoint.settings as SurveyPointCsatSettings
    }
}
