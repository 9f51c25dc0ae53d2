/*
 * Picks the spacing section out of a RowStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RowSpacingSelector : (RowStyle) -> SpacingStylingProperties? {
    override fun invoke(style: RowStyle): SpacingStylingProperties? {
        return style.spacing
    }
}
