/*
 * Turns a column's per-state styling block into a block of spacing properties by handing
 * ColumnSpacingSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.SpacingStylingProperties

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object ColumnSpacingBlockMapper : (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<SpacingStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(ColumnSpacingSelector)
    }
}
