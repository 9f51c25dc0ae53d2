/*
 * Turns a column's per-state styling block into a block of background properties by handing
 * ColumnBackgroundSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object ColumnBackgroundBlockMapper :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<BackgroundStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(ColumnBackgroundSelector)
    }
}
