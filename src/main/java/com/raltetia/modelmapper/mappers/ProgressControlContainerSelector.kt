/*
 * Picks the container group out of a progress control style for
 * ProgressControlContainerBlockMapper, yielding null when it is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlContainerSelector : (ProgressControlStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ProgressControlStyle): ContainerStylingProperties? = style.container
}
