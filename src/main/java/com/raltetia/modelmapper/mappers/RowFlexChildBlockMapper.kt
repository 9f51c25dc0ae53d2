/*
 * Turns a row's per-state styling block into a block of flex-child properties by handing
 * RowFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RowStyle

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object RowFlexChildBlockMapper :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<FlexChildStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(RowFlexChildSelector)
    }
}
