// Stand-in for the surveys SDK's micro multiple choice content (outside code, not served by any
// registry): the question header and the answer options of the point as toggleable rows (the
// project's MicroSurveyPointMultipleAdapter); selections and comments are kept in the UI state and
// every change is reported for validation.
package com.talsano.surveys.presentation.multiple.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

class MicroSurveyPointMultipleContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class BindingData(
        val surveyPoint: SurveyQuestionSurveyPoint,
        val questionHeaderBindingData: QuestionHeaderBindingData,
    )

    private val headerView = MicroQuestionHeader(context)
    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private lateinit var colorScheme: MicroColorScheme
    private var items: List<MicroSurveyPointMultipleAnswerItem> = emptyList()
    private var onValidationStateUpdate: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(headerView)
        addView(recyclerView)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        headerView.applyColorScheme(colorScheme)
    }

    /** [applyColorScheme] must run first: the rows are themed with it. */
    fun bindData(data: BindingData, savedState: Bundle?) {
        headerView.bindData(data.questionHeaderBindingData)
        @Suppress("DEPRECATION")
        items = savedState?.getParcelableArrayList<MicroSurveyPointMultipleAnswerItem>(ITEMS_KEY)
            ?: data.surveyPoint.answers.map {
                MicroSurveyPointMultipleAnswerItem(it.id, it.possibleAnswer, it.addingCommentAvailable, "", "", "", false)
            }
        recyclerView.adapter = MicroSurveyPointMultipleAdapter(items, colorScheme).apply {
            onAnswerItemClick = { item ->
                item.isSelected = !item.isSelected
                notifyItemChanged(items.indexOf(item))
                onValidationStateUpdate?.invoke()
            }
            onCommentChanged = { onValidationStateUpdate?.invoke() }
        }
    }

    fun setOnValidationStateUpdate(onUpdate: () -> Unit) {
        onValidationStateUpdate = onUpdate
    }

    fun getAnswerItems(): List<MicroSurveyPointMultipleAnswerItem> = items

    fun getAnswer(): List<SurveyAnswer> = items.filter { it.isSelected }.map {
        SurveyAnswer(questionAnswerId = it.id, answer = it.title, content = it.comment.ifBlank { null })
    }

    fun getCurrentUiState(): Bundle = Bundle().apply { putParcelableArrayList(ITEMS_KEY, ArrayList(items)) }

    private companion object {
        const val ITEMS_KEY = "MULTIPLE_ANSWER_ITEMS"
    }
}
