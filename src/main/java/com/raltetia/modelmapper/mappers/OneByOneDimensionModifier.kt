/*
 * Turns a state-keyed block of one-by-one distribution styles into a block typed to dimension
 * properties alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneDimensionModifier : (
    BasicStateStylingBlock<OneByOneDistributionStyles>,
) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * OneByOneDimensionStyle is the selector given to toBasicStateStylingBlock, which yields this
     * dimension-typed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<OneByOneDistributionStyles>) = ownStyle.toBasicStateStylingBlock(
        selector = OneByOneDimensionStyle,
    )
}
