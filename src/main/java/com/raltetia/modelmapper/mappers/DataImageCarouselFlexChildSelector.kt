/*
 * Returns the flex-child part of an image-carousel style, which may be null when none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageCarouselFlexChildSelector : (DataImageCarouselStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: DataImageCarouselStyles) = style.flexChild
}
