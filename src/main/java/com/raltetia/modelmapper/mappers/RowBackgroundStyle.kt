/*
 * Returns the RowStyle's background properties as they are, or null when the row style has no
 * background.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowBackgroundStyle : (RowStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: RowStyle): BackgroundStylingProperties? = style.background
}
