// Stand-in for the surveys SDK's micro theme colours (outside code, not served by any registry):
// the answer colour, as an ARGB int.
package com.talsano.surveys.entities.survey.theme

import androidx.annotation.ColorInt

data class MicroColorScheme(@ColorInt val answer: Int) : ColorScheme()
