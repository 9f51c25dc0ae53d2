/*
 * Picks the border section out of a ColumnStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ColumnStyle

internal object ColumnBorderSelector: (ColumnStyle) -> BorderStylingProperties? {

    override fun invoke(style: ColumnStyle): BorderStylingProperties? {
        return style.border
    }
}
