/*
 * Turns a state-keyed block of grouped-distribution styles into a block typed to background
 * properties alone.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedDistributionOwnBackgroundModifier : (
    BasicStateStylingBlock<GroupedDistributionStyles>,
) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * Hands GroupedDistributionBackgroundStyle to toBasicStateStylingBlock as the selector, so the
     * background is read the same way that object reads it.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<GroupedDistributionStyles>,
    ) = ownStyle.toBasicStateStylingBlock(
        selector = GroupedDistributionBackgroundStyle,
    )
}
