/*
 * Turns a state styling block of toggle-button styles into a block of container styles, using
 * ContainerStyleSelector to pick each style's container part.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * As an object implementing the function type, it can be passed directly as a mapper argument.
 */
internal object OwnModifiersContainerMapper: (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>
    ): BasicStateStylingBlock<ContainerStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ContainerStyleSelector)
}
