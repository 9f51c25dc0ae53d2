/*
 * Picks the border properties out of an indicator style, giving null when the style sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorBorder : (IndicatorStyles) -> BorderStylingProperties? {
    override fun invoke(style: IndicatorStyles): BorderStylingProperties? = style.border
}
