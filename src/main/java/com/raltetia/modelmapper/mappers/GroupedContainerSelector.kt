/*
 * Picks the container properties out of one grouped style and serves as the selector for
 * GroupedContainerModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedContainerSelector : (GroupedDistributionStyles) -> ContainerStylingProperties? {

    /**
     * Gives null when this style carries no container settings.
     */
    override fun invoke(style: GroupedDistributionStyles): ContainerStylingProperties? {
        return style.container
    }
}
