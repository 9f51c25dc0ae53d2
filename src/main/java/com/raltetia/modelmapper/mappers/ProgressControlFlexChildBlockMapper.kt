/*
 * Converts a progress control styling block into a block of flex-child properties. It delegates to
 * toBasicStateStylingBlock and passes ProgressControlFlexChildSelector as the rule for choosing
 * the flexChild group.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlFlexChildBlockMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * The object holds no state, so this single instance serves every call and can stand in for a
     * plain function.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<FlexChildStylingProperties> = ownStyle.toBasicStateStylingBlock(ProgressControlFlexChildSelector)
}
