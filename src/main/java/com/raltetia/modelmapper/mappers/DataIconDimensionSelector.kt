/*
 * Reads the dimension properties of a single data icon style, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataIconDimensionSelector : (DataIconStyles) -> DimensionStylingProperties? {
    override fun invoke(style: DataIconStyles) = style.dimension
}
