/*
 * Function object that returns the container styling held by a toggle-button state style, or null
 * when that style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ContainerStyleSelector: (ToggleButtonStateTriggerStyle) -> ContainerStylingProperties? {
    override fun invoke(
        style: ToggleButtonStateTriggerStyle
    ): ContainerStylingProperties? = style.container
}
