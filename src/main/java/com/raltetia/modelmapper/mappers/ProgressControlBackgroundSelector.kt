/*
 * Picks the background group out of a progress control style for
 * ProgressControlBackgroundBlockMapper, yielding null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlBackgroundSelector : (ProgressControlStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: ProgressControlStyle): BackgroundStylingProperties? = style.background
}
