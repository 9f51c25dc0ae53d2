/*
 * Narrows a state styling block of indicator styles to one that carries only their dimension
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorDimensionBlock : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * The conversion is handed to toBasicStateStylingBlock, with IndicatorDimension as the
     * per-style selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<DimensionStylingProperties> =
        ownStyle.toBasicStateStylingBlock(IndicatorDimension)
}
