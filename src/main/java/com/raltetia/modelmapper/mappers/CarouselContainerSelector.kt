/*
 * Picks the container properties out of one carousel style and serves as the selector for
 * CarouselContainerModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CarouselDistributionStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CarouselContainerSelector : (CarouselDistributionStyles) -> ContainerStylingProperties? {

    /**
     * Gives null when this style carries no container settings.
     */
    override fun invoke(style: CarouselDistributionStyles): ContainerStylingProperties? {
        return style.container
    }
}
