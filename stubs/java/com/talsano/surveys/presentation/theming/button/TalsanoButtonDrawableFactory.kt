// Stand-in for the surveys SDK's button drawables (outside code, not served by any registry):
// rounded buttons filled with the theme's button (micro) or accent (classic) colour, lighter when
// pressed and faded when disabled, and the micro button's text colours.
package com.talsano.surveys.presentation.theming.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

object TalsanoButtonDrawableFactory {
    private const val CORNER_RADIUS_DP = 8f
    private const val DISABLED_OPACITY = 0.4f
    private const val PRESSED_OPACITY = 0.8f

    @JvmStatic
    fun createMicroButtonDrawable(context: Context?, colorScheme: MicroColorScheme): Drawable =
        createButtonDrawable(context, colorScheme.button)

    @JvmStatic
    fun createClassicButtonDrawable(context: Context, colorScheme: ClassicColorScheme): Drawable =
        createButtonDrawable(context, colorScheme.accent)

    @JvmStatic
    fun createMicroButtonTextColorStateList(colorScheme: MicroColorScheme): ColorStateList {
        val textColor = ColorHelper.getContrastColor(colorScheme.button)
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(ColorHelper.getArgbValue(textColor, DISABLED_OPACITY), textColor),
        )
    }

    private fun createButtonDrawable(context: Context?, @ColorInt color: Int): Drawable {
        val radius = CORNER_RADIUS_DP * (context?.resources?.displayMetrics?.density ?: 1f)
        fun shape(@ColorInt fill: Int) = GradientDrawable().apply {
            cornerRadius = radius
            setColor(fill)
        }
        return StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), shape(ColorHelper.getArgbValue(color, DISABLED_OPACITY)))
            addState(intArrayOf(android.R.attr.state_pressed), shape(ColorHelper.getArgbValue(color, PRESSED_OPACITY)))
            addState(intArrayOf(), shape(color))
        }
    }
}
