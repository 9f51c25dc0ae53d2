/*
 * Converts a state-keyed grouped styling block into a block of spacing properties by passing
 * GroupedSpacingSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.GroupedDistributionStyles
import com.raltetia.network.model.SpacingStylingProperties

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object GroupedSpacingModifier : (BasicStateStylingBlock<GroupedDistributionStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<GroupedDistributionStyles>): BasicStateStylingBlock<SpacingStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = GroupedSpacingSelector)
    }
}
