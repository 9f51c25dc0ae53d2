/*
 * Reads the dimension section of one toggle button trigger style; a null result means that style
 * sets no dimensions, and callers must allow for it.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonDimensionSelector : (ToggleButtonStateTriggerStyle) -> DimensionStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): DimensionStylingProperties? {
        return style.dimension
    }
}
