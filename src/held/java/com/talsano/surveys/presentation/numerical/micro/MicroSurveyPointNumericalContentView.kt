/*
 * Renders a numerical rating question with a header, a list of numbered answers, optional side
 * labels and a comment field. applyColorScheme must run before bindData, because building the
 * adapter reads the lateinit colorScheme. bindData stores the binding data, then builds the list,
 * labels and comment field in turn, restoring the selected answer and comment text from a Bundle
 * shaped like currentUiState. Picking an answer reveals the comment field when comments are
 * allowed, fires onValidationStateUpdate, then passes a freshly built SurveyAnswer to
 * onAnswerSelected. Typing a comment only updates commentFieldText and fires validation; the
 * answer getter rebuilds the result on demand.
 */
package com.talsano.surveys.presentation.numerical.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.numerical.micro.adapters.MicroNumericalBaseAdapter
import com.talsano.surveys.presentation.numerical.micro.adapters.MicroNumericalHorizontalAdapter
import com.talsano.surveys.presentation.numerical.micro.adapters.MicroNumericalVerticalAdapter
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData
import com.talsano.surveys.utils.ScreenUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MicroSurveyPointNumericalContentView @JvmOverloads constructor(
    context: Context,
    attrsSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrsSet, defStyleAttrs) {

    /**
     * Invoked with no arguments after every selection and comment edit, so the listener has to
     * re-read answer or selectedAnswer itself.
     */
    var onValidationStateUpdate: (() -> Unit)? = null
    /**
     * Receives the answer built at selection time, carrying whatever comment text existed at that
     * moment.
     */
    var onAnswerSelected: ((SurveyAnswer) -> Unit)? = null

    private val questionHeaderView: MicroQuestionHeader
    private val recyclerView: RecyclerView
    private val leftDescriptionTextView: TextView
    private val rightDescriptionTextView: TextView
    private val commentField: MicroTalsanoCommentField

    private lateinit var bindingData: BindingData
    private lateinit var colorScheme: MicroColorScheme

    /**
     * Assigned only in setupAdapter, so reading selectedAnswer, answer or currentUiState before
     * bindData throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MicroNumericalBaseAdapter<*>

    /**
     * Holds the latest comment text; buildSurveyAnswer reads it and currentUiState saves it.
     */
    var commentFieldText: String = ""
        private set

    private val surveyPoint: SurveyQuestionSurveyPoint
        get() = bindingData.surveyPoint

    /**
     * Unchecked cast: any other settings type throws ClassCastException on first access.
     */
    private val surveyPointSettings: SurveyPointNumericalSettings
        get() = surveyPoint.settings as SurveyPointNumericalSettings

    init {
        val view = View.inflate(context, R.layout.view_micro_survey_point_numerical_content, this)
        questionHeaderView =
            view.findViewById(R.id.view_micro_survey_point_numerical_content_header)
        recyclerView = view.findViewById(R.id.view_micro_survey_point_numerical_content_recycler)
        leftDescriptionTextView =
            view.findViewById(R.id.view_micro_survey_point_numerical_content_label_left)
        rightDescriptionTextView =
            view.findViewById(R.id.view_micro_survey_point_numerical_content_label_right)
        commentField =
            view.findViewById(R.id.view_micro_survey_point_numerical_content_comment_field)
    }

    private fun isCommentAvailable(): Boolean = bindingData.isCommentAvailable()

    /**
     * The comment field is revealed and validation notified before the answer is built and handed
     * out.
     */
    private fun onAnswerSelected(answer: QuestionPointAnswer) {
        if (isCommentAvailable()) {
            showCommentField()
        }
        updateValidationState()
        val builtAnswer = buildSurveyAnswer(answer)
        onAnswerSelected?.invoke(builtAnswer)
    }

    private fun onCommentChanged(text: String) {
        commentFieldText = text
        updateValidationState()
    }

    private fun buildSurveyAnswer(questionPointAnswer: QuestionPointAnswer): SurveyAnswer {
        // Whitespace-only text becomes null, and restored text is dropped when no answer allows
        // comments.
        val comment = if (commentFieldText.isNotBlank() && isCommentAvailable()) {
            commentFieldText
        } else {
            null
        }

        return SurveyAnswer().apply {
            questionAnswerId = questionPointAnswer.id
            answer = questionPointAnswer.possibleAnswer
            this.comment = comment
        }
    }

    private fun updateValidationState() {
        onValidationStateUpdate?.invoke()
    }

    /**
     * Returns null and leaves the field hidden when the view has no lifecycle owner yet. The
     * coroutine shows the field, clears input focus, waits 250 ms, then scrolls once the field has
     * been laid out; the returned Job is not used by the caller.
     */
    private fun showCommentField(): Job? {
        return ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
            commentField.isVisible = true
            commentField.clearInputFocus()

            delay(250)

            commentField.doOnLayout {
                commentField.scrollTo()
            }
        }
    }

    private fun bindHeader() {
        questionHeaderView.bindData(bindingData.questionHeaderBindingData)
    }

    private fun bindDescriptionTexts() {
        val leftText = surveyPointSettings.leftText.orEmpty()
        leftDescriptionTextView.text = leftText
        // Side labels appear only in the horizontal layout, and only when their text is not blank.
        leftDescriptionTextView.isVisible = !shouldLayoutVertically() && leftText.isNotBlank()

        val rightText = surveyPointSettings.rightText.orEmpty()
        rightDescriptionTextView.text = rightText
        rightDescriptionTextView.isVisible = !shouldLayoutVertically() && rightText.isNotBlank()
    }

    private fun bindCommentField(savedState: Bundle?) {
        commentFieldText = restoreComment(savedState)
        val label = surveyPointSettings.commentLabel.orEmpty()
        commentField.setLabel(label)
        // ifEmpty replaces only a truly empty hint with the placeholder; a whitespace hint is
        // kept.
        val hint = bindingData.commentHint.ifEmpty {
            resources.getString(R.string.talsano_input_text_placeholder)
        }
        commentField.setInputHint(hint)
        // On restore the field shows only if comments are allowed and the saved answer id still
        // matches an answer; otherwise it stays hidden until a selection.
        commentField.isVisible = isCommentAvailable() && restoreSelectedAnswer(savedState) != null
        commentField.bindTextInput(commentFieldText) { onCommentChanged(it) }
    }

    private fun restoreComment(savedState: Bundle?): String {
        return savedState?.getString(COMMENT_FIELD_TEXT)
            .orEmpty()
    }

    private fun setupList(savedState: Bundle?) {
        setupRecyclerConstraints()
        setupLayoutManager()
        setupAdapter(savedState)
    }

    private fun setupRecyclerConstraints() {
        recyclerView.apply {
            // Requires the parent to be a ConstraintLayout. Vertical uses width 0 (match
            // constraints) with constrained height; horizontal wraps its width but is kept within
            // the constraints.
            val params = layoutParams as ConstraintLayout.LayoutParams
            val orientationVertical = shouldLayoutVertically()
            params.constrainedHeight = orientationVertical
            params.constrainedWidth = !orientationVertical
            params.width = if (orientationVertical) 0 else ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
    }

    private fun setupLayoutManager() {
        val orientation = if (shouldLayoutVertically()) {
            LinearLayoutManager.VERTICAL
        } else {
            LinearLayoutManager.HORIZONTAL
        }
        // The vertical manager sets reverseLayout to true, so the first entry of answers sits at
        // the bottom of the column.
        recyclerView.layoutManager = when (orientation) {
            LinearLayoutManager.HORIZONTAL -> LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            else -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        }
    }

    private fun setupAdapter(savedState: Bundle?) {
        val orientationVertical = shouldLayoutVertically()
        adapter = if (orientationVertical) {
            MicroNumericalVerticalAdapter(
                surveyPoint.answers,
                colorScheme,
                surveyPointSettings,
            )
        } else {
            MicroNumericalHorizontalAdapter(
                surveyPoint.answers,
                colorScheme,
            )
        }
        // The listener is attached before any saved selection is restored.
        adapter.setListener { onAnswerSelected(it) }

        val lastSelectedAnswer = restoreSelectedAnswer(savedState)
        if (lastSelectedAnswer != null) {
            adapter.updateSelectedAnswer(lastSelectedAnswer)
        }

        recyclerView.adapter = adapter
    }

    /**
     * Example: six answers on a non-wide screen give a vertical list, while five answers, or any
     * count on a wide screen, stay horizontal.
     */
    private fun shouldLayoutVertically(): Boolean = surveyPoint.answers.size > 5 &&
        !ScreenUtils.isWideScreen(resources)

    private fun restoreSelectedAnswer(savedState: Bundle?): QuestionPointAnswer? {
        // containsKey is needed because getLong returns 0 for a missing key, which could match an
        // answer whose id is 0.
        if (savedState == null || !savedState.containsKey(SELECTED_ANSWER_ID)) {
            return null
        }
        val answerId = savedState.getLong(SELECTED_ANSWER_ID)
        // Null when no current answer carries the saved id.
        return surveyPoint.answers.find { it.id == answerId }
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        questionHeaderView.applyColorScheme(colorScheme)
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
        commentField.applyColorScheme(colorScheme)
    }

    /**
     * bindingData must be assigned first, since every later step reads surveyPoint through it.
     */
    fun bindData(bindingData: BindingData, savedState: Bundle?) {
        this.bindingData = bindingData
        bindHeader()
        setupList(savedState)
        bindDescriptionTexts()
        bindCommentField(savedState)
    }

    val selectedAnswer: QuestionPointAnswer?
        get() = adapter.selectedAnswer

    /**
     * Empty when nothing is selected; otherwise a single answer that includes the current comment.
     */
    val answer: List<SurveyAnswer>
        get() {
            val currentSelectedAnswer = selectedAnswer ?: return emptyList()
            val builtAnswer = buildSurveyAnswer(currentSelectedAnswer)
            return listOf(builtAnswer)
        }

    val currentUiState: Bundle
        get() {
            val bundle = Bundle()
            // The id is written only when an answer is selected, so restoring yields null; the
            // comment is always written, even when empty.
            selectedAnswer?.let {
                bundle.putLong(
                    SELECTED_ANSWER_ID,
                    it.id,
                )
            }
            bundle.putString(
                COMMENT_FIELD_TEXT,
                commentFieldText,
            )
            return bundle
        }

    data class BindingData(
        val surveyPoint: SurveyQuestionSurveyPoint,
        val questionHeaderBindingData: QuestionHeaderBindingData,
        val commentHint: String,
        private val screenWidth: Int,
    ) {
        /**
         * True when at least one answer allows comments, so comment availability applies to the
         * whole question rather than to the selected answer; false for an empty answer list.
         */
        fun isCommentAvailable(): Boolean {
            return surveyPoint.answers.any { it.addingCommentAvailable }
        }
    }

    companion object {
        /**
         * Bundle keys shared by currentUiState and the restore helpers; changing them breaks
         * restoring previously saved state.
         */
        private const val SELECTED_ANSWER_ID = "SELECTED_ANSWER_ID"
        private const val COMMENT_FIELD_TEXT = "COMMENT_FIELD_TEXT"
    }
}
