/*
 * Turns a state-keyed block of grouped-distribution styles into a block typed to container
 * properties alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedDistributionOwnContainerModifier : (
    BasicStateStylingBlock<GroupedDistributionStyles>,
) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * Hands GroupedDistributionContainerStyle to toBasicStateStylingBlock as the selector, so the
     * container is read the same way that object reads it.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<GroupedDistributionStyles>,
    ) = ownStyle.toBasicStateStylingBlock(
        selector = GroupedDistributionContainerStyle,
    )
}
