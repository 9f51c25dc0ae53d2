/*
 * Converts a state-keyed grouped styling block into a block of dimension properties by passing
 * GroupedDimensionSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object GroupedDimensionModifier : (BasicStateStylingBlock<GroupedDistributionStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<GroupedDistributionStyles>): BasicStateStylingBlock<DimensionStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = GroupedDimensionSelector)
    }
}
