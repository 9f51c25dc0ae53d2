// Stand-in for the surveys SDK's single choice question content part (outside code, not served by any registry): the base
// that the survey point's themed variants extend.
package com.talsano.surveys.presentation.question.single

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ContentFragment

abstract class QuestionSingleFragment<T : ColorScheme> : ContentFragment<T>()
