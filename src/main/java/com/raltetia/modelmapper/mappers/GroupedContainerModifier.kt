/*
 * Converts a state-keyed grouped styling block into a block of container properties by passing
 * GroupedContainerSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object GroupedContainerModifier : (BasicStateStylingBlock<GroupedDistributionStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<GroupedDistributionStyles>): BasicStateStylingBlock<ContainerStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = GroupedContainerSelector)
    }
}
