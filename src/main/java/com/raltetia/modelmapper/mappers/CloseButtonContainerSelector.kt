package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

/**
 * Picks the container group from a close button style; null when absent.
 *
 * Nullable result: callers must handle styles with no container.
 */
internal object CloseButtonContainerSelector : (CloseButtonStyles) -> ContainerStylingProperties? {
    override fun invoke(style: CloseButtonStyles) =
        style.container
}
