/*
 * Picks the spacing section out of a ColumnStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ColumnSpacingSelector: (ColumnStyle) -> SpacingStylingProperties? {

    override fun invoke(style: ColumnStyle): SpacingStylingProperties? {
        return style.spacing
    }
}
