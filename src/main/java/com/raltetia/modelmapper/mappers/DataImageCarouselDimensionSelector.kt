/*
 * Returns the dimension part of an image-carousel style, which may be null when none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageCarouselDimensionSelector : (DataImageCarouselStyles) -> DimensionStylingProperties? {
    override fun invoke(style: DataImageCarouselStyles) = style.dimension
}
