/*
 * Converts a progress control styling block into a block of spacing properties. It delegates to
 * toBasicStateStylingBlock and passes ProgressControlSpacingSelector as the rule for choosing the
 * spacing group.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressControlSpacingBlockMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * The object holds no state, so this single instance serves every call and can stand in for a
     * plain function.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ProgressControlStyle>): BasicStateStylingBlock<SpacingStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressControlSpacingSelector)
}
