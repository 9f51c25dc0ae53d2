/*
 * Turns a state-keyed block of one-by-one distribution styles into a block typed to container
 * properties alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneContainerModifier : (
    BasicStateStylingBlock<OneByOneDistributionStyles>,
) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * OneByOneContainerStyle is the selector given to toBasicStateStylingBlock, which yields this
     * container-typed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<OneByOneDistributionStyles>) = ownStyle.toBasicStateStylingBlock(
        selector = OneByOneContainerStyle,
    )
}
