/*
 * Reads the background properties from a single ProgressIndicatorStyles value, serving as the
 * selector for ProgressIndicatorBackgroundBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorBackgroundSelector :
    (ProgressIndicatorStyles) -> BackgroundStylingProperties? {
    /**
     * Returns null whenever background is null.
     */
    override fun invoke(styles: ProgressIndicatorStyles): BackgroundStylingProperties? = styles.background
}
