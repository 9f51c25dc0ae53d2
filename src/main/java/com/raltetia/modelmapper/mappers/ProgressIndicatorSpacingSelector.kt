/*
 * Reads the spacing properties from a single ProgressIndicatorStyles value, serving as the
 * selector for ProgressIndicatorSpacingBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressIndicatorSpacingSelector :
    (ProgressIndicatorStyles) -> SpacingStylingProperties? {
    /**
     * Returns null whenever spacing is null.
     */
    override fun invoke(styles: ProgressIndicatorStyles): SpacingStylingProperties? = styles.spacing
}
