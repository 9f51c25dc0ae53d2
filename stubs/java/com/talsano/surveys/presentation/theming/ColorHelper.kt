// Stand-in for the surveys SDK's colour helper (outside code, not served by any registry): a
// colour with its alpha replaced by an opacity in 0..1.
package com.talsano.surveys.presentation.theming

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorHelper {
    @ColorInt
    fun getArgbValue(@ColorInt baseColor: Int, opacity: Float): Int =
        Color.argb((opacity.coerceIn(0f, 1f) * 255).toInt(), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
}
