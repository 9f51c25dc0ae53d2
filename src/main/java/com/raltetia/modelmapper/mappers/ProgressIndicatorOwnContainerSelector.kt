/*
 * Reads the container properties from a single ProgressIndicatorStyles value, serving as the
 * selector for ProgressIndicatorOwnContainerBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnContainerSelector :
    (ProgressIndicatorStyles) -> ContainerStylingProperties? {
    /**
     * The parameter is named it, and the body matches ProgressIndicatorContainerSelector, yielding
     * null when container is null.
     */
    override fun invoke(it: ProgressIndicatorStyles): ContainerStylingProperties? = it.container
}
