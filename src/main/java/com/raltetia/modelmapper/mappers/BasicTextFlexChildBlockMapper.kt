/*
 * Converts a state styling block of basic text styles into a block of their nullable flex child
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object BasicTextFlexChildBlockMapper : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    /**
     * The flex child selector goes to toBasicStateStylingBlock, whose block is returned unchanged.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>) =
        ownStyle.toBasicStateStylingBlock(BasicTextFlexChildSelector)
}
