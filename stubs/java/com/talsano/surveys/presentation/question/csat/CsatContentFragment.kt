// Stand-in for the surveys SDK's CSAT content part (outside code, not served by any registry): the base
// that the survey point's themed variants extend.
package com.talsano.surveys.presentation.question.csat

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ContentFragment

abstract class CsatContentFragment<T : ColorScheme> : ContentFragment<T>()
