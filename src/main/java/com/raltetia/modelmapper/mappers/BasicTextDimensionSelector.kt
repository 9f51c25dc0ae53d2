/*
 * Reads the dimension properties of a single basic text style, giving null when the style has
 * none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object BasicTextDimensionSelector : (BasicTextStyle) -> DimensionStylingProperties? {
    override fun invoke(style: BasicTextStyle) = style.dimension
}
