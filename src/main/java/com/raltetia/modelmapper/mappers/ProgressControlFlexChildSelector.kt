/*
 * Picks the flexChild group out of a progress control style for
 * ProgressControlFlexChildBlockMapper, yielding null when it is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlFlexChildSelector : (ProgressControlStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: ProgressControlStyle): FlexChildStylingProperties? = style.flexChild
}
