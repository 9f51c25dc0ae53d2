/*
 * Picks the dimension section out of a ColumnStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object ColumnDimensionSelector: (ColumnStyle) -> DimensionStylingProperties? {

    override fun invoke(style: ColumnStyle): DimensionStylingProperties? {
        return style.dimension
    }
}
