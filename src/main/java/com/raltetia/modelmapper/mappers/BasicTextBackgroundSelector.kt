/*
 * Reads the background properties of a single basic text style, giving null when the style has
 * none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicTextStyle

internal object BasicTextBackgroundSelector : (BasicTextStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: BasicTextStyle) = style.background
}
