/*
 * Turns a column's per-state styling block into a block of dimension properties by handing
 * ColumnDimensionSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.DimensionStylingProperties

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object ColumnDimensionBlockMapper :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<DimensionStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(ColumnDimensionSelector)
    }
}
