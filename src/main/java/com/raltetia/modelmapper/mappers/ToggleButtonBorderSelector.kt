/*
 * Reads the border section of one toggle button trigger style, returning null when that style
 * defines no border.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonBorderSelector : (ToggleButtonStateTriggerStyle) -> BorderStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): BorderStylingProperties? {
        return style.border
    }
}
