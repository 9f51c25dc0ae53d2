// Stand-in for the surveys SDK's date question content part (outside code, not served by any
// registry): the base that the survey point's themed variants extend; answers carry the date in
// the API's date-only format.
package com.talsano.surveys.presentation.question.date

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ContentFragment

abstract class QuestionDateFragment<T : ColorScheme> : ContentFragment<T>() {
    fun getApiDateFormat(): String = "yyyy-MM-dd"
}
