/*
 * Picks the dimension group out of a progress control style for
 * ProgressControlDimensionBlockMapper, yielding null when it is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlDimensionSelector : (ProgressControlStyle) -> DimensionStylingProperties? {
    override fun invoke(style: ProgressControlStyle): DimensionStylingProperties? = style.dimension
}
