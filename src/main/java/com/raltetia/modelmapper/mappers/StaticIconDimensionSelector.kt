/*
 * Pulls the dimension properties out of a static-icon style for StaticIconDimensionModifier; when
 * the style has none, null is returned as-is.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconDimensionSelector: (StaticIconStyles) -> DimensionStylingProperties? {
    override fun invoke(style: StaticIconStyles): DimensionStylingProperties? {
        return style.dimension
    }
}
