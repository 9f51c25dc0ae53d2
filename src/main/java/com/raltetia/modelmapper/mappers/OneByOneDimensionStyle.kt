/*
 * Reads the dimension part of a one-by-one distribution style set as a reusable function object;
 * the result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneDimensionStyle : (OneByOneDistributionStyles) -> DimensionStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles) = style.dimension
}
