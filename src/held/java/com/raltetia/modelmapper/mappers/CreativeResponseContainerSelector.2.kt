package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Picks the container part, which may be null when none is set.
 */
internal object CreativeResponseContainerSelector : (CreativeResponseStyles) -> ContainerStylingProperties? {
    override fun invoke(style: CreativeResponseStyles) = style.container
}
