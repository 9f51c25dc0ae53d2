/*
 * Reads the container section of one toggle button trigger style; a null result means that style
 * sets no container, and callers must allow for it.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonContainerSelector : (ToggleButtonStateTriggerStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): ContainerStylingProperties? {
        return style.container
    }
}
