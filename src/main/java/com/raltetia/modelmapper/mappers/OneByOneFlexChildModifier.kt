/*
 * Turns a state-keyed block of one-by-one distribution styles into a block typed to flex-child
 * properties alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneFlexChildModifier : (
    BasicStateStylingBlock<OneByOneDistributionStyles>,
) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * OneByOneFlexChildStyle is the selector given to toBasicStateStylingBlock, which yields this
     * flex-child-typed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<OneByOneDistributionStyles>) = ownStyle.toBasicStateStylingBlock(
        selector = OneByOneFlexChildStyle,
    )
}
