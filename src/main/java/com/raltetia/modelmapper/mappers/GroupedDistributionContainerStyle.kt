/*
 * Reads the container part of a grouped-distribution style set as a reusable function object; the
 * result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedDistributionContainerStyle : (GroupedDistributionStyles) -> ContainerStylingProperties? {
    override fun invoke(style: GroupedDistributionStyles) = style.container
}
