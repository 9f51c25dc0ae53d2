// Stand-in for the surveys SDK's smiley scale submit part (outside code, not served by any registry): the base that the
// survey point's themed variants extend.
package com.talsano.surveys.presentation.question.smileyscale

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.SubmitFragment

abstract class SmileyScaleSubmitFragment<T : ColorScheme> : SubmitFragment<T>()
