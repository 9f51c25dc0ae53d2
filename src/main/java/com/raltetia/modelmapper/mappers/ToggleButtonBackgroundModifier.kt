/*
 * Turns a per-state block of toggle button trigger styles into a per-state block of background
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonBackgroundModifier : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {

    /**
     * The whole block and ToggleButtonBackgroundSelector go to toBasicStateStylingBlock, which
     * applies the selector to produce the narrowed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<BackgroundStylingProperties> {
        return toBasicStateStylingBlock(ownStyle, ToggleButtonBackgroundSelector)
    }
}
