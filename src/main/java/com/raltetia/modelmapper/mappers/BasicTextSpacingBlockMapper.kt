/*
 * Converts a state styling block of basic text styles into a block of their nullable spacing
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object BasicTextSpacingBlockMapper : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * The spacing selector goes to toBasicStateStylingBlock, whose block is returned unchanged.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>) =
        ownStyle.toBasicStateStylingBlock(BasicTextSpacingSelector)
}
