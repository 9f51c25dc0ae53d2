/*
 * Turns a per-state block of toggle button trigger styles into a per-state block of container
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonContainerModifier : (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {

    /**
     * The whole block and ToggleButtonContainerSelector go to toBasicStateStylingBlock, which
     * applies the selector to produce the narrowed block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        return toBasicStateStylingBlock(ownStyle, ToggleButtonContainerSelector)
    }
}
