/*
 * Narrows a state styling block of indicator styles to one that carries only their background
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorBackgroundBlock : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * The conversion is handed to toBasicStateStylingBlock, with IndicatorBackground as the
     * per-style selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<BackgroundStylingProperties> =
        ownStyle.toBasicStateStylingBlock(IndicatorBackground)
}
