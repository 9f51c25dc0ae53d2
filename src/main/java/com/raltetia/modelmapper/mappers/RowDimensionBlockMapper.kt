/*
 * Turns a row's per-state styling block into a block of dimension properties by handing
 * RowDimensionSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RowStyle

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object RowDimensionBlockMapper :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<DimensionStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(RowDimensionSelector)
    }
}
