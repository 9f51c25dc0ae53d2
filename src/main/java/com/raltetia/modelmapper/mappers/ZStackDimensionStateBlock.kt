/*
 * Turns a BasicStateStylingBlock of ZStackStyle into one of dimension properties, passing
 * ZStackDimensionStyle to toBasicStateStylingBlock as the extractor, like the other ZStack blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackDimensionStateBlock :
    (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ZStackStyle>
    ): BasicStateStylingBlock<DimensionStylingProperties> = ownStyle.toBasicStateStylingBlock(ZStackDimensionStyle)
}
