/*
 * Picks the border group out of a progress control style for ProgressControlBorderBlockMapper,
 * yielding null when it is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlBorderSelector : (ProgressControlStyle) -> BorderStylingProperties? {
    override fun invoke(style: ProgressControlStyle): BorderStylingProperties? = style.border
}
