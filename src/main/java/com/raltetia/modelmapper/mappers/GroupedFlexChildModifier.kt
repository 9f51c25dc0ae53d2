/*
 * Converts a state-keyed grouped styling block into a block of flex-child properties by passing
 * GroupedFlexChildSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object GroupedFlexChildModifier : (BasicStateStylingBlock<GroupedDistributionStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<GroupedDistributionStyles>): BasicStateStylingBlock<FlexChildStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = GroupedFlexChildSelector)
    }
}
