/*
 * Returns the background part of an image-carousel style, which may be null when none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBackgroundSelector : (DataImageCarouselStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: DataImageCarouselStyles) = style.background
}
