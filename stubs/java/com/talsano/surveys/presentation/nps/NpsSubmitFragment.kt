// Stand-in for the surveys SDK's NPS submit part (outside code, not served by any registry): the base
// that the survey point's themed variants extend.
package com.talsano.surveys.presentation.nps

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.SubmitFragment

abstract class NpsSubmitFragment<T : ColorScheme> : SubmitFragment<T>()
