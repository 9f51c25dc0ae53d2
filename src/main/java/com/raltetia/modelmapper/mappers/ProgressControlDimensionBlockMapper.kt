/*
 * Converts a progress control styling block into a block of dimension properties. It delegates to
 * toBasicStateStylingBlock and passes ProgressControlDimensionSelector as the rule for choosing
 * the dimension group.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlDimensionBlockMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * The object holds no state, so this single instance serves every call and can stand in for a
     * plain function.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<DimensionStylingProperties> = ownStyle.toBasicStateStylingBlock(ProgressControlDimensionSelector)
}
