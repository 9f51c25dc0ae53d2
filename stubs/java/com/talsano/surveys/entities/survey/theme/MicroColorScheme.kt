// Stand-in for the surveys SDK's micro theme colours (outside code, not served by any registry):
// answer, question, card background and button colours, as ARGB ints.
package com.talsano.surveys.entities.survey.theme

import androidx.annotation.ColorInt

data class MicroColorScheme(
    @ColorInt val answer: Int,
    @ColorInt val question: Int = answer,
    @ColorInt val background: Int = android.graphics.Color.WHITE,
    @ColorInt val button: Int = answer,
) : ColorScheme()
