/*
 * Picks the background properties out of an indicator style, passing null through when the style
 * sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorBackground : (IndicatorStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: IndicatorStyles): BackgroundStylingProperties? = style.background
}
