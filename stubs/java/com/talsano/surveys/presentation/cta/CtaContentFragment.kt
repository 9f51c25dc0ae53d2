// Stand-in for the surveys SDK's call-to-action content part (outside code, not served by any registry): the base that the
// survey point's themed variants extend.
package com.talsano.surveys.presentation.cta

import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ContentFragment

abstract class CtaContentFragment<T : ColorScheme> : ContentFragment<T>()
