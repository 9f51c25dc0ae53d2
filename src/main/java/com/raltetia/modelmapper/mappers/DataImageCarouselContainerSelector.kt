package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

/**
 * Picks the container part, which may be null when none is set.
 *
 * Stateless singleton; yields null whenever the style carries no container properties.
 */
internal object DataImageCarouselContainerSelector : (DataImageCarouselStyles) -> ContainerStylingProperties? {
    override fun invoke(style: DataImageCarouselStyles): ContainerStylingProperties? = style.container
}
