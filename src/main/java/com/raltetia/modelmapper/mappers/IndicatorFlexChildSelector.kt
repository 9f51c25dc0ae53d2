/*
 * Reads the flex-child properties from a single IndicatorStyles value, serving as the selector for
 * IndicatorFlexChildBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorFlexChildSelector :
    (IndicatorStyles) -> FlexChildStylingProperties? {
    /**
     * Returns null whenever flexChild is null.
     */
    override fun invoke(styles: IndicatorStyles): FlexChildStylingProperties? = styles.flexChild
}
