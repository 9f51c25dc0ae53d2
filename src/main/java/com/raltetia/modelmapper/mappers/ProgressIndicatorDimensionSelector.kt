/*
 * Reads the dimension properties from a single ProgressIndicatorStyles value, serving as the
 * selector for ProgressIndicatorDimensionBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorDimensionSelector :
    (ProgressIndicatorStyles) -> DimensionStylingProperties? {
    /**
     * Returns null whenever dimension is null.
     */
    override fun invoke(styles: ProgressIndicatorStyles): DimensionStylingProperties? = styles.dimension
}
