/*
 * Picks the border properties out of one carousel style and serves as the selector for
 * CarouselBorderModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CarouselDistributionStyles

internal object CarouselBorderSelector : (CarouselDistributionStyles) -> BorderStylingProperties? {

    /**
     * Gives null when this style carries no border.
     */
    override fun invoke(style: CarouselDistributionStyles): BorderStylingProperties? {
        return style.border
    }
}
