/*
 * Reads the border properties from a single ProgressIndicatorStyles value, serving as the selector
 * for ProgressIndicatorBorderBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorBorderSelector :
    (ProgressIndicatorStyles) -> BorderStylingProperties? {
    /**
     * Returns null whenever border is null.
     */
    override fun invoke(styles: ProgressIndicatorStyles): BorderStylingProperties? = styles.border
}
