/*
 * Shows one multiple-choice question as a micro survey by inflating a single layout and wiring its
 * header, content, disclaimer, submit and footer widgets, whose clicks go out through the public
 * callbacks. bindData must run before anything that reads bindingData; it binds each child in turn
 * and ends by computing the submit state. After that, every content validation change or
 * disclaimer toggle rebuilds the validation state from the settings, selected items and disclaimer
 * acceptance, and pushes it to the submit view. getAnswer and getCurrentUiState combine the
 * content and disclaimer results, one for sending and one for state restore.
 */
package com.talsano.surveys.presentation.multiple.micro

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
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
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

class MicroSurveyPointMultipleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Assigned only in bindData, so reading disclaimerSettings, currentValidationState or calling
     * getAnswer before binding throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingData: BindingData
    /**
     * Read fresh from the bound settings each time; null means the question has no disclaimer,
     * which hides the disclaimer view and leaves the answer's checkbox state null.
     */
    private val disclaimerSettings: DisclaimerSettings?
        get() = bindingData.pointSettings.disclaimerSettings

    /**
     * The listeners read these at click time, so the host may assign them after construction; an
     * unset callback makes the click do nothing.
     */
    var onSubmitClick: (() -> Unit)? = null
    var onBackClick: (() -> Unit)? = null
    var onCloseSurveyClick: (() -> Unit)? = null
    var onPoweredByClick: (() -> Unit)? = null

    private val containerView: ViewGroup
    private val wrapperView: ViewGroup
    private val cardView: CardView
    private val footerView: MicroSurveyFooter
    private val surveyHeaderView: MicroSurveyHeader
    private val disclaimerView: MicroDisclaimerView
    private val submitView: MicroSubmitView
    private val contentView: MicroSurveyPointMultipleContentView

    init {
        // Passing this as root attaches the layout to this view, so the lookups below search the
        // inflated children.
        val rootView = View.inflate(context, R.layout.view_micro_survey_point_multiple, this)
        cardView = rootView.findViewById(R.id.view_micro_survey_point_multiple_card)
        containerView = rootView.findViewById(R.id.view_micro_survey_point_multiple_container)
        wrapperView = rootView.findViewById(R.id.view_micro_survey_point_multiple_wrapper)
        surveyHeaderView = rootView.findViewById(R.id.view_micro_survey_point_multiple_survey_header)
        contentView = rootView.findViewById(R.id.view_micro_survey_point_multiple_content)
        disclaimerView = rootView.findViewById(R.id.view_micro_survey_point_multiple_disclaimer)
        submitView = rootView.findViewById(R.id.view_micro_survey_point_multiple_submit)
        footerView = rootView.findViewById(R.id.view_micro_survey_point_multiple_footer)

        // Runs only after every field is assigned, because both helpers use the child views.
        setupContentWindowInsets()
        setupListeners()
    }

    private fun setupContentWindowInsets() {
        TalsanoViewUtils.applySafeContentPaddings(containerView)
        TalsanoViewUtils.applyKeyboardMargin(
            wrapperView,
            listOf(
                disclaimerView,
                submitView,
                footerView,
            )
        )
    }

    private fun setupListeners() {
        // Only the close button is debounced; submit, back and powered-by clicks are forwarded
        // directly.
        surveyHeaderView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                onCloseSurveyClick?.invoke()
            }
        })
        submitView.setOnSubmitClick { onSubmitClick?.invoke() }
        submitView.setOnBackClick { onBackClick?.invoke() }
        footerView.setOnPoweredByClick { onPoweredByClick?.invoke() }
    }

    private fun bindDisclaimer(savedInstanceState: Bundle?) {
        val disclaimerBindingData =
            MicroDisclaimerView.BindingData(disclaimerSettings)

        // The saved bundle lets the disclaimer restore its checkbox before visibility is set.
        disclaimerView.bindData(disclaimerBindingData, savedInstanceState)
        disclaimerView.isVisible = disclaimerSettings != null
        // Acceptance is one of the validation inputs, so each toggle must recompute the submit
        // state.
        disclaimerView.setOnCheckboxToggle { updateSubmitState() }
    }

    private fun updateSubmitState() {
        val questionValidationState = currentValidationState
        // The submit view's state comes only from the static configuration plus the live
        // validation state.
        val submitViewState = SubmitViewState.create(bindingData.submitViewConfig, questionValidationState)
        submitView.setState(submitViewState)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        val bgColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colorScheme.background,
            BlendModeCompat.SRC_IN
        )
        // SRC_IN recolours the existing background drawable with the scheme's background colour
        // while keeping its shape.
        containerView.background.colorFilter = bgColorFilter

        surveyHeaderView.applyColorScheme(colorScheme)
        footerView.applyColorScheme(colorScheme)
        contentView.applyColorScheme(colorScheme)
        submitView.applyColorScheme(colorScheme)
        disclaimerView.applyColorScheme(colorScheme)
    }

    fun bindData(data: BindingData, savedState: Bundle?) {
        bindingData = data

        // A non-fullscreen presentation is shown as a card
        cardView.adjustCardHeightToPresentationStyle(!data.isFullScreen)
        // Both card helpers receive the inverse flag, e.g. isFullScreen = true passes false to
        // each.
        TalsanoViewUtils.applySafeCardMargins(cardView, !data.isFullScreen)

        contentView.bindData(data.contentBindingData, savedState)
        // Registered after content binding, so later validation changes keep the submit view in
        // sync.
        contentView.setOnValidationStateUpdate { updateSubmitState() }

        surveyHeaderView.bindData(data.surveyHeaderBindingData)

        footerView.isVisible = data.isFooterVisible

        bindDisclaimer(savedState)

        // Runs last so the first submit state reflects restored selections and checkbox state from
        // savedState.
        updateSubmitState()
    }

    fun getAnswer() =
        SurveyPointViewAnswer(
            contentView.getAnswer(),
            disclaimerSettings?.let {
                // Checkbox state is sent only when disclaimer settings exist; otherwise the second
                // answer part is null.
                it.getCheckboxStateToSend(disclaimerView.isDisclaimerAccepted)
            }
        )

    fun getCurrentUiState(): Bundle {
        val contentUiState = contentView.getCurrentUiState()
        val disclaimerUiState = disclaimerView.getCurrentUiState()
        // Content and disclaimer state share one bundle, which bindData later hands back to both
        // children as savedState.
        return contentUiState.mergeWith(disclaimerUiState)
    }

    /**
     * Rebuilt on every read rather than cached, so it always reflects the current selections and
     * checkbox.
     */
    internal val currentValidationState: QuestionValidationState
        get() = QuestionValidationStateBuilder.buildMultipleChoiceValidationState(
            bindingData.pointSettings,
            contentView.getAnswerItems(),
            disclaimerView.isDisclaimerAccepted
        )

    data class BindingData(
        val contentBindingData: MicroSurveyPointMultipleContentView.BindingData,
        val surveyHeaderBindingData: SurveyHeaderBindingData,
        val submitViewConfig: SubmitViewConfiguration,
        val isFooterVisible: Boolean,
        val isFullScreen: Boolean,
    ) {
        // Evaluated once when BindingData is built; the cast throws ClassCastException unless the
        // survey point carries multiple-choice settings.
        val pointSettings: SurveyPointMultipleSettings =
            contentBindingData.surveyPoint.settings as SurveyPointMultipleSettings
    }
}
