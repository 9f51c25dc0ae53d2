// Stand-in for the surveys SDK's micro shape rating content (outside code, not served by any
// registry): the question header and the shapes of the point (the project's MicroShapeView, laid
// out in a row when the screen is wide enough), reporting the picked value.
package com.talsano.surveys.presentation.shape.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeAdapter
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeView
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

internal class MicroSurveyPointShapeContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class BindingData(
        val surveyPoint: SurveyQuestionSurveyPoint,
        val questionHeaderBindingData: QuestionHeaderBindingData,
        val submitPlaceholder: String,
        val screenWidth: Int,
    )

    private val headerView = MicroQuestionHeader(context)
    private val shapeView = MicroShapeView(context)
    private var selected: QuestionPointAnswer? = null
    private lateinit var surveyPoint: SurveyQuestionSurveyPoint

    init {
        orientation = VERTICAL
        addView(headerView)
        addView(shapeView)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        headerView.applyColorScheme(colorScheme)
        shapeView.applyColorScheme(colorScheme)
    }

    fun bindData(data: BindingData, savedState: Bundle?) {
        surveyPoint = data.surveyPoint
        headerView.bindData(data.questionHeaderBindingData)
        val density = resources.displayMetrics.density
        val fitsInRow = data.surveyPoint.answers.size * ROW_ITEM_WIDTH_DP * density <= data.screenWidth
        shapeView.bindData(fitsInRow, data.surveyPoint)
        val savedId = savedState?.getLong(SELECTED_KEY, -1L) ?: -1L
        selected = data.surveyPoint.answers.firstOrNull { it.id == savedId }
    }

    fun setOnAnswerSelected(onSelected: (SurveyAnswer) -> Unit) {
        shapeView.setOnShapeItemClickListener(object : MicroShapeAdapter.Listener {
            override fun onShapeItemClick(answer: QuestionPointAnswer) {
                selected = answer
                onSelected(toSurveyAnswer(answer))
            }
        })
    }

    fun getAnswer(): List<SurveyAnswer> = listOfNotNull(selected?.let(::toSurveyAnswer))

    fun getCurrentUiState(): Bundle = Bundle().apply { putLong(SELECTED_KEY, selected?.id ?: -1L) }

    private fun toSurveyAnswer(answer: QuestionPointAnswer) =
        SurveyAnswer(questionAnswerId = answer.id, answer = answer.possibleAnswer)

    private companion object {
        const val ROW_ITEM_WIDTH_DP = 48
        const val SELECTED_KEY = "SHAPE_SELECTED_ID"
    }
}
