/*
 * Narrows a BasicStateStylingBlock of indicator styles to one carrying only text properties, by
 * passing IndicatorTextSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.TextStylingProperties

internal object IndicatorTextBlockMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<TextStylingProperties> {
    /**
     * The parameter is named indicatorStyles here rather than ownStyle, but the body is the same
     * one-line delegation as the sibling mappers.
     */
    override fun invoke(
        indicatorStyles: BasicStateStylingBlock<IndicatorStyles>,
    ): BasicStateStylingBlock<TextStylingProperties> =
        indicatorStyles.toBasicStateStylingBlock(IndicatorTextSelector)
}
