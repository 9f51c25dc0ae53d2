// Stand-in for the surveys SDK's micro date question content (outside code, not served by any
// registry): the question header, a date picker starting on the given date (or the saved one) and,
// when the settings ask for it, a comment field. The answer carries the date in the API's
// date-only format with the comment.
package com.talsano.surveys.presentation.date.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MicroSurveyPointDateContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class BindingData(
        val answer: Date,
        val surveyPoint: SurveyQuestionSurveyPoint,
        val questionHeaderData: QuestionHeaderBindingData,
        val inputLabel: String,
    )

    private val headerView = MicroQuestionHeader(context)
    private val labelView = TextView(context)
    private val datePicker = DatePicker(context)
    private val commentField = MicroTalsanoCommentField(context)
    private var comment = ""
    var onValidationStateUpdate: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(headerView)
        addView(labelView)
        addView(datePicker)
        addView(commentField)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        headerView.applyColorScheme(colorScheme)
        labelView.setTextColor(colorScheme.answer)
        commentField.applyColorScheme(colorScheme)
    }

    fun bindData(data: BindingData, savedState: Bundle?) {
        headerView.bindData(data.questionHeaderData)
        labelView.text = data.inputLabel
        val calendar = Calendar.getInstance().apply {
            timeInMillis = savedState?.getLong(DATE_KEY, data.answer.time) ?: data.answer.time
        }
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        comment = savedState?.getString(COMMENT_KEY).orEmpty()
        commentField.isVisible = (data.surveyPoint.settings as? SurveyPointDateSettings)?.addComment == true
        commentField.bindTextInput(comment) {
            comment = it
            onValidationStateUpdate?.invoke()
        }
    }

    val isCommentProvided: Boolean get() = comment.isNotBlank()

    private fun selectedDate(): Date =
        Calendar.getInstance().apply { set(datePicker.year, datePicker.month, datePicker.dayOfMonth) }.time

    fun getAnswer(): List<SurveyAnswer> {
        val date = SimpleDateFormat(API_DATE_FORMAT, Locale.US).format(selectedDate())
        return listOf(SurveyAnswer(answer = date, content = date, comment = comment.ifBlank { null }))
    }

    fun getCurrentUiState(): Bundle = Bundle().apply {
        putLong(DATE_KEY, selectedDate().time)
        putString(COMMENT_KEY, comment)
    }

    private companion object {
        const val API_DATE_FORMAT = "yyyy-MM-dd"
        const val DATE_KEY = "DATE_MILLIS"
        const val COMMENT_KEY = "DATE_COMMENT"
    }
}
