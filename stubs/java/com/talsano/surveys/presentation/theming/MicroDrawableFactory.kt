// Stand-in for the surveys SDK's micro drawables (outside code, not served by any registry): the
// rounded background of an answer row, tinted with the answer colour and outlined when selected.
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

object MicroDrawableFactory {
    @JvmStatic
    fun createAnswerItemBackground(context: Context, colorScheme: MicroColorScheme, isSelected: Boolean): Drawable {
        val density = context.resources.displayMetrics.density
        return GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(ColorHelper.getArgbValue(colorScheme.answer, MicroColorControlOpacity.AnswerBackground.opacityValue))
            if (isSelected) setStroke((density * 1.5f).toInt().coerceAtLeast(1), colorScheme.answer)
        }
    }
}
