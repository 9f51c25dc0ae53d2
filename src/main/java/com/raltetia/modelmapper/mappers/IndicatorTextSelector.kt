/*
 * Reads the text properties from a single IndicatorStyles value, serving as the selector for
 * IndicatorTextBlockMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.TextStylingProperties

internal object IndicatorTextSelector :
    (IndicatorStyles) -> TextStylingProperties? {
    /**
     * A null text value passes through as null.
     */
    override fun invoke(indicatorStyles: IndicatorStyles): TextStylingProperties? = indicatorStyles.text
}
