// Stand-in for the surveys SDK's default submit part (outside code, not served by any registry):
// the base of the themed submit button sections.
package com.talsano.surveys.presentation.base

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class DefaultSubmitFragment<T : ColorScheme> : SubmitFragment<T>()
