/*
 * Returns the ZStackStyle's dimension properties unchanged, or null when the stack sets no
 * dimensions.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackDimensionStyle : (ZStackStyle) -> DimensionStylingProperties? {
    override fun invoke(style: ZStackStyle): DimensionStylingProperties? = style.dimension
}
