/*
 * Picks the dimension properties out of one carousel style and serves as the selector for
 * CarouselDimensionModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CarouselDistributionStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CarouselDimensionSelector : (CarouselDistributionStyles) -> DimensionStylingProperties? {

    /**
     * Gives null when this style carries no dimension settings.
     */
    override fun invoke(style: CarouselDistributionStyles): DimensionStylingProperties? {
        return style.dimension
    }
}
