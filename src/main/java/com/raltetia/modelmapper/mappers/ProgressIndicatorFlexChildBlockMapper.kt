/*
 * Converts a progress indicator styling block into a block of flex-child properties. It delegates
 * to toBasicStateStylingBlock and passes ProgressIndicatorFlexChildSelector as the rule for
 * choosing the flexChild group.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorFlexChildBlockMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * The object holds no state, so this single instance serves every call and can stand in for a
     * plain function.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<FlexChildStylingProperties> = ownStyle.toBasicStateStylingBlock(ProgressIndicatorFlexChildSelector)
}
