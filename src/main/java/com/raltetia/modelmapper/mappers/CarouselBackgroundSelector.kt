/*
 * Picks the background properties out of one carousel style and serves as the selector for
 * CarouselBackgroundModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CarouselDistributionStyles

internal object CarouselBackgroundSelector : (CarouselDistributionStyles) -> BackgroundStylingProperties? {

    /**
     * Gives null when this style carries no background.
     */
    override fun invoke(style: CarouselDistributionStyles): BackgroundStylingProperties? {
        return style.background
    }
}
