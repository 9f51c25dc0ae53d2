/*
 * Reads the background properties of a single data icon style, giving null when the style has
 * none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object DataIconBackgroundSelector : (DataIconStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: DataIconStyles) = style.background
}
