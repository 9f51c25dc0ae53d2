/*
 * Turns a per-state block of toggle button trigger styles into a per-state block of flex child
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonFlexChildModifier : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {

    /**
     * The whole block and ToggleButtonFlexChildSelector go to toBasicStateStylingBlock, which
     * applies the selector to produce the narrowed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<FlexChildStylingProperties> {
        return toBasicStateStylingBlock(ownStyle, ToggleButtonFlexChildSelector)
    }
}
