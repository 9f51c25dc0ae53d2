/*
 * Converts a progress control styling block into a block of border properties. It delegates to
 * toBasicStateStylingBlock and passes ProgressControlBorderSelector as the rule for choosing the
 * border group.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlBorderBlockMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * The object is stateless, so this single instance can be shared and passed around as a plain
     * function value.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<BorderStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressControlBorderSelector)
}
