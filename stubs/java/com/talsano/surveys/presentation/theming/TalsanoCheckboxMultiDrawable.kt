// Stand-in for the surveys SDK's classic checkbox drawable (outside code, not served by any
// registry): a rounded square in the theme's secondary text colour, filled with the accent colour
// when checked.
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme

class TalsanoCheckboxMultiDrawable(context: Context, colorScheme: ClassicColorScheme) : StateListDrawable() {
    init {
        addClassicSelectionStates(context, colorScheme, GradientDrawable.RECTANGLE, 3f)
    }
}
