/*
 * Turns a state styling block of toggle-button styles into a block of border styles by handing
 * ToggleButtonBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

/**
 * As an object implementing the function type, it can be passed wherever such a block mapper is
 * expected.
 */
internal object OwnModifiersBorderMapper: (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>
    ): BasicStateStylingBlock<BorderStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ToggleButtonBorderSelector)
}
