/*
 * Picks the dimension properties out of an indicator style, giving null when the style sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorDimension : (IndicatorStyles) -> DimensionStylingProperties? {
    override fun invoke(style: IndicatorStyles): DimensionStylingProperties? = style.dimension
}
