/*
 * Reads the spacing section of one toggle button trigger style, returning null when that style
 * sets no spacing, so callers must allow for it.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonSpacingSelector : (ToggleButtonStateTriggerStyle) -> SpacingStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): SpacingStylingProperties? {
        return style.spacing
    }
}
