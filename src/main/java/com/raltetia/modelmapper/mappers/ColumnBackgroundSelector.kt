/*
 * Picks the background section out of a ColumnStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ColumnStyle

internal object ColumnBackgroundSelector: (ColumnStyle) -> BackgroundStylingProperties? {

    override fun invoke(style: ColumnStyle): BackgroundStylingProperties? {
        return style.background
    }
}
