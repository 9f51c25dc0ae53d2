/*
 * Builds themed drawables for micro selection controls from a MicroColorScheme. createDrawable
 * loads the resource tied to a selection type and tints it with the scheme's answer color.
 * createRipple derives a pressed-state color from that same answer color and uses it both for the
 * ripple and for the oval mask built by createMaskDrawable.
 */
package com.talsano.surveys.presentation.theming.radio

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

object MicroSelectionDrawableFactory {
    private fun createMaskDrawable(
        @ColorInt maskColor: Int,
    ): Drawable {
        val shape =
            GradientDrawable().apply {
                // The oval mask bounds the ripple to an oval area instead of the whole view.
                this.shape = GradientDrawable.OVAL
                colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(maskColor, BlendModeCompat.SRC_ATOP)
            }

        return shape
    }

    fun createDrawable(
        context: Context,
        colorScheme: MicroColorScheme,
        selectionType: MicroTalsanoSelectionType,
    ): Drawable? {
        // Returns null when the resource cannot be loaded. Otherwise SRC_ATOP recolors the
        // drawable's visible pixels with the answer color while keeping the drawable's own alpha.
        return ContextCompat
            .getDrawable(
                context,
                selectionType.drawableRes,
            )?.apply {
                colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        colorScheme.answer,
                        BlendModeCompat.SRC_ATOP,
                    )
            }
    }

    fun createRipple(colorScheme: MicroColorScheme) =
        ColorHelper.getArgbValue(
            opacity = MicroColorControlOpacity.Pressed.opacityValue,
            baseColor = colorScheme.answer,
        ).let { color ->
            RippleDrawable(
                ColorStateList.valueOf(color),
                null,
                createMaskDrawable(color),
            )
        }
}
