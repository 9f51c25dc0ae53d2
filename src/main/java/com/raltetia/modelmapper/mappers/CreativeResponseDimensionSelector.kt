/*
 * Picks the dimension part of creative response styles; the nullable return type means callers
 * must allow for null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CreativeResponseDimensionSelector : (CreativeResponseStyles) -> DimensionStylingProperties? {
    override fun invoke(style: CreativeResponseStyles) = style.dimension
}
