/*
 * Converts a state styling block of basic text styles into a block of their nullable background
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle

internal object BasicTextBackgroundBlockMapper : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    /**
     * The background selector goes to toBasicStateStylingBlock, whose block is returned as is.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>) =
        ownStyle.toBasicStateStylingBlock(BasicTextBackgroundSelector)
}
