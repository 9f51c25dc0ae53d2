/*
 * Turns a static-icon styling block into one typed on nullable dimension properties; its only step
 * passes StaticIconDimensionSelector to toBasicStateStylingBlock, which builds the returned block.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconDimensionModifier: (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticIconStyles>): BasicStateStylingBlock<DimensionStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(StaticIconDimensionSelector)
    }
}
