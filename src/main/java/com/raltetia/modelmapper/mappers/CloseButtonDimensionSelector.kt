/*
 * Picks the dimension part of close button styles; the nullable return type means callers must
 * allow for null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CloseButtonDimensionSelector : (CloseButtonStyles) -> DimensionStylingProperties? {
    override fun invoke(style: CloseButtonStyles) = style.dimension
}
