/*
 * Picks the dimension properties out of one grouped style and serves as the selector for
 * GroupedDimensionModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedDimensionSelector : (GroupedDistributionStyles) -> DimensionStylingProperties? {

    /**
     * Gives null when this style carries no dimension settings.
     */
    override fun invoke(style: GroupedDistributionStyles): DimensionStylingProperties? {
        return style.dimension
    }
}
