// Stand-in for the surveys SDK's classic radio drawable (outside code, not served by any registry):
// a ring in the theme's secondary text colour, filled with the accent colour when checked.
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme

class TalsanoCheckboxSingleDrawable(context: Context, colorScheme: ClassicColorScheme) : StateListDrawable() {
    init {
        addClassicSelectionStates(context, colorScheme, GradientDrawable.OVAL, 0f)
    }
}

/** Checked: filled with the accent colour; otherwise an outline in the secondary text colour. */
internal fun StateListDrawable.addClassicSelectionStates(
    context: Context,
    colorScheme: ClassicColorScheme,
    shape: Int,
    cornerRadiusDp: Float,
) {
    val density = context.resources.displayMetrics.density
    val size = (20 * density).toInt()
    fun drawable(checked: Boolean) = GradientDrawable().apply {
        this.shape = shape
        cornerRadius = cornerRadiusDp * density
        setSize(size, size)
        setStroke((2 * density).toInt(), if (checked) colorScheme.accent else colorScheme.textSecondary)
        setColor(if (checked) colorScheme.accent else android.graphics.Color.TRANSPARENT)
    }
    addState(intArrayOf(android.R.attr.state_checked), drawable(true))
    addState(intArrayOf(), drawable(false))
}
