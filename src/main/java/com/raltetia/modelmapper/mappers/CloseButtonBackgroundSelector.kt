/*
 * Picks the background part of close button styles; the nullable return type means callers must
 * allow for null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBackgroundSelector : (CloseButtonStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: CloseButtonStyles) = style.background
}
