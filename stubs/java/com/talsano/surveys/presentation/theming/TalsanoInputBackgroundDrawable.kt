// Stand-in for the surveys SDK's classic input background (outside code, not served by any
// registry): a rounded box in the secondary background colour outlined in the secondary text
// colour.
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme

class TalsanoInputBackgroundDrawable(context: Context, colorScheme: ClassicColorScheme) : GradientDrawable() {
    init {
        val density = context.resources.displayMetrics.density
        cornerRadius = 4 * density
        setColor(colorScheme.backgroundSecondary)
        setStroke(density.toInt().coerceAtLeast(1), colorScheme.textSecondary)
    }
}
