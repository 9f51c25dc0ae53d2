/*
 * Reads the container properties from a single IndicatorStyles value, serving as the selector that
 * IndicatorContainerBlockMapper hands to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorContainerSelector :
    (IndicatorStyles) -> ContainerStylingProperties? {
    /**
     * A null container passes straight through as null.
     */
    override fun invoke(styles: IndicatorStyles): ContainerStylingProperties? = styles.container
}
