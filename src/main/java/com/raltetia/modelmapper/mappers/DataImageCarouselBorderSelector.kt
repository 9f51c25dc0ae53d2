/*
 * Returns the border part of an image-carousel style, which may be null when none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBorderSelector : (DataImageCarouselStyles) -> BorderStylingProperties? {
    override fun invoke(style: DataImageCarouselStyles) = style.border
}
