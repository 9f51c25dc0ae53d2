/*
 * Turns a state-keyed block of one-by-one distribution styles into a block typed to background
 * properties alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneBackgroundModifier : (
    BasicStateStylingBlock<OneByOneDistributionStyles>,
) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * OneByOneBackgroundStyle is the selector given to toBasicStateStylingBlock, which yields this
     * background-typed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<OneByOneDistributionStyles>) = ownStyle.toBasicStateStylingBlock(
        selector = OneByOneBackgroundStyle,
    )
}
