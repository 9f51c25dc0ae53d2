/*
 * Reads the background section of one toggle button trigger style; a null result means that style
 * sets no background, and callers must allow for it.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonBackgroundSelector : (ToggleButtonStateTriggerStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): BackgroundStylingProperties? {
        return style.background
    }
}
