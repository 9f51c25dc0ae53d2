// Stand-in for the surveys SDK's colour helper (outside code, not served by any registry): a
// colour with its alpha replaced by an opacity in 0..1, and black or white, whichever reads on a
// colour.
package com.talsano.surveys.presentation.theming

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

object ColorHelper {
    @JvmStatic
    @ColorInt
    fun getArgbValue(@ColorInt baseColor: Int, opacity: Float): Int =
        Color.argb((opacity.coerceIn(0f, 1f) * 255).toInt(), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))

    @JvmStatic
    @ColorInt
    fun getContrastColor(@ColorInt color: Int): Int =
        if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE
}
