/*
 * Turns a state-keyed block of one-by-one distribution styles into a block typed to spacing
 * properties alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.OneByOneDistributionStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object OneByOneSpacingModifier : (
    BasicStateStylingBlock<OneByOneDistributionStyles>,
) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * OneByOneSpacingStyle is the selector given to toBasicStateStylingBlock, which yields this
     * spacing-typed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<OneByOneDistributionStyles>) = ownStyle.toBasicStateStylingBlock(
        selector = OneByOneSpacingStyle,
    )
}
