/*
 * Reads the flex child section of one toggle button trigger style; a null result means that style
 * sets none, and callers must allow for it.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonFlexChildSelector : (ToggleButtonStateTriggerStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): FlexChildStylingProperties? {
        return style.flexChild
    }
}
