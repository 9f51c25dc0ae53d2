/*
 * Turns a row's per-state styling block into a block of spacing properties by handing
 * RowSpacingSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.SpacingStylingProperties

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object RowSpacingBlockMapper :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<SpacingStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(RowSpacingSelector)
    }
}
