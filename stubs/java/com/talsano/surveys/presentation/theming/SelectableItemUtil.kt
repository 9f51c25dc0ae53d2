// Stand-in for the surveys SDK's selectable item backgrounds (outside code, not served by any
// registry): a rounded box in the answer colour, full when selected, at the answer background
// opacity otherwise.
package com.talsano.surveys.presentation.theming

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

object SelectableItemUtil {
    private const val CORNER_RADIUS_DP = 8f

    @JvmStatic
    fun loadRoundedBackground(context: Context, colorScheme: MicroColorScheme, isSelected: Boolean): Drawable =
        GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * context.resources.displayMetrics.density
            setColor(
                if (isSelected) colorScheme.answer
                else ColorHelper.getArgbValue(colorScheme.answer, MicroColorControlOpacity.AnswerBackground.opacityValue)
            )
        }
}
