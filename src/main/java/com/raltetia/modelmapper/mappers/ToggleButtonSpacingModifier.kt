/*
 * Turns a per-state block of toggle button trigger styles into a per-state block of spacing
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonSpacingModifier : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {

    /**
     * The whole block and ToggleButtonSpacingSelector go to toBasicStateStylingBlock, which
     * applies the selector to produce the narrowed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<SpacingStylingProperties> {
        return toBasicStateStylingBlock(ownStyle, ToggleButtonSpacingSelector)
    }
}
