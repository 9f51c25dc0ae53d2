/*
 * Narrows a state styling block of indicator styles to one that carries only their border
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorBorderBlock : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * The conversion is handed to toBasicStateStylingBlock, with IndicatorBorder as the selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<BorderStylingProperties> =
        ownStyle.toBasicStateStylingBlock(IndicatorBorder)
}
