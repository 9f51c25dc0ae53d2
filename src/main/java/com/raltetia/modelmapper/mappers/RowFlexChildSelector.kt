/*
 * Picks the flexChild section out of a RowStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowFlexChildSelector: (RowStyle) -> FlexChildStylingProperties? {

    override fun invoke(style: RowStyle): FlexChildStylingProperties? {
        return style.flexChild
    }
}
