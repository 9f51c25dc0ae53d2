/*
 * Turns a state-keyed block of grouped-distribution styles into a block typed to border properties
 * alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedDistributionOwnBorderModifier : (
    BasicStateStylingBlock<GroupedDistributionStyles>,
) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * Hands GroupedDistributionBorderStyle to toBasicStateStylingBlock as the selector, so the
     * border is read the same way that object reads it.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<GroupedDistributionStyles>,
    ) = ownStyle.toBasicStateStylingBlock(
        selector = GroupedDistributionBorderStyle,
    )
}
