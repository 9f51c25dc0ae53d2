package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Nullable result: callers must handle styles that carry no container.
 *
 * Picks the container part, which may be null when none is set.
 */
internal object CreativeResponseContainerSelector : (CreativeResponseStyles) -> ContainerStylingProperties? {
    override fun invoke(style: CreativeResponseStyles) = style.container
}
