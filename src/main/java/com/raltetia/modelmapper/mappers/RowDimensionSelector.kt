/*
 * Picks the dimension section out of a RowStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowDimensionSelector : (RowStyle) -> DimensionStylingProperties? {

    override fun invoke(style: RowStyle): DimensionStylingProperties? {
        return style.dimension
    }
}
