/*
 * Picks the border part of close button styles; the nullable return type means callers must allow
 * for null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBorderSelector : (CloseButtonStyles) -> BorderStylingProperties? {
    override fun invoke(style: CloseButtonStyles) = style.border
}
