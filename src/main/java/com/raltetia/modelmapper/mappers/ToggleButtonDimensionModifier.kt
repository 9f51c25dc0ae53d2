/*
 * Turns a per-state block of toggle button trigger styles into a per-state block of dimension
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonDimensionModifier : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {

    /**
     * The whole block and ToggleButtonDimensionSelector go to toBasicStateStylingBlock, which
     * applies the selector to produce the narrowed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<DimensionStylingProperties> {
        return toBasicStateStylingBlock(ownStyle, ToggleButtonDimensionSelector)
    }
}
