// Stand-in for the surveys SDK's micro CSAT content (outside code, not served by any registry):
// the question header, the satisfaction options as a row (the project's MicroSurveyPointCsatAdapter)
// and, when the point takes one, a comment field. The pick and the comment are kept in the UI state;
// a pick is reported as an answer and every change for validation.
package com.talsano.surveys.presentation.csat.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

internal class MicroSurveyPointCsatContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class BindingData(
        val surveyPoint: SurveyQuestionSurveyPoint,
        val questionHeaderBindingData: QuestionHeaderBindingData,
        val isCommentAvailable: Boolean,
        val commentLabel: String = "",
        val commentHint: String = "",
    )

    private val headerView = MicroQuestionHeader(context)
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    private val commentField = MicroTalsanoCommentField(context)
    private lateinit var colorScheme: MicroColorScheme
    private var adapter: MicroSurveyPointCsatAdapter? = null
    private var comment = ""
    private var onValidationStateUpdate: (() -> Unit)? = null
    private var onAnswerSelected: ((SurveyAnswer) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(headerView)
        addView(recyclerView)
        addView(commentField)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        headerView.applyColorScheme(colorScheme)
        commentField.applyColorScheme(colorScheme)
    }

    /** [applyColorScheme] must run first: the options are themed with it. */
    fun bindData(data: BindingData, savedState: Bundle?) {
        headerView.bindData(data.questionHeaderBindingData)
        val csatAdapter = MicroSurveyPointCsatAdapter(data.surveyPoint.answers, colorScheme)
        val savedId = savedState?.getLong(SELECTED_KEY, -1L) ?: -1L
        data.surveyPoint.answers.firstOrNull { it.id == savedId }?.let(csatAdapter::updateSelectedAnswer)
        csatAdapter.listener = object : MicroSurveyPointCsatAdapter.Listener {
            override fun notifyAnswerSelected(answer: QuestionPointAnswer) {
                csatAdapter.updateSelectedAnswer(answer)
                onValidationStateUpdate?.invoke()
                onAnswerSelected?.invoke(toSurveyAnswer(answer))
            }
        }
        adapter = csatAdapter
        recyclerView.adapter = csatAdapter

        comment = savedState?.getString(COMMENT_KEY).orEmpty()
        commentField.isVisible = data.isCommentAvailable
        commentField.setLabel(data.commentLabel)
        commentField.setInputHint(data.commentHint)
        commentField.bindTextInput(comment) {
            comment = it
            onValidationStateUpdate?.invoke()
        }
    }

    fun setOnValidationStateUpdate(onUpdate: () -> Unit) {
        onValidationStateUpdate = onUpdate
    }

    fun setOnAnswerSelected(onSelected: (SurveyAnswer) -> Unit) {
        onAnswerSelected = onSelected
    }

    fun getSelectedAnswer(): QuestionPointAnswer? = adapter?.selectedAnswer

    fun getCommentFieldText(): String = comment

    fun getAnswer(): List<SurveyAnswer> = listOfNotNull(getSelectedAnswer()?.let(::toSurveyAnswer))

    fun getCurrentUiState(): Bundle = Bundle().apply {
        putLong(SELECTED_KEY, getSelectedAnswer()?.id ?: -1L)
        putString(COMMENT_KEY, comment)
    }

    private fun toSurveyAnswer(answer: QuestionPointAnswer) = SurveyAnswer(
        questionAnswerId = answer.id,
        answer = answer.possibleAnswer,
        comment = comment.ifBlank { null },
    )

    private companion object {
        const val SELECTED_KEY = "CSAT_SELECTED_ID"
        const val COMMENT_KEY = "CSAT_COMMENT"
    }
}
