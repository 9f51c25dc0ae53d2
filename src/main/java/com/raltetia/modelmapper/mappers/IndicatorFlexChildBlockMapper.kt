/*
 * Narrows a BasicStateStylingBlock of indicator styles to one carrying only flex-child properties,
 * by passing IndicatorFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorFlexChildBlockMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * Mirrors IndicatorContainerBlockMapper and IndicatorTextBlockMapper, and only the selector
     * argument differs between them.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<IndicatorStyles>,
    ): BasicStateStylingBlock<FlexChildStylingProperties> =
        ownStyle.toBasicStateStylingBlock(IndicatorFlexChildSelector)
}
