/*
 * Turns a column's per-state styling block into a block of border properties by handing
 * ColumnBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ColumnStyle

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object ColumnBorderBlockMapper :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<BorderStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(ColumnBorderSelector)
    }
}
