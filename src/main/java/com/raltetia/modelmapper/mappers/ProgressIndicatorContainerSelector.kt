/*
 * Reads the container properties from a single ProgressIndicatorStyles value, serving as the
 * selector for ProgressIndicatorContainerBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerSelector :
    (ProgressIndicatorStyles) -> ContainerStylingProperties? {
    /**
     * Returns null whenever container is null.
     */
    override fun invoke(styles: ProgressIndicatorStyles): ContainerStylingProperties? = styles.container
}
