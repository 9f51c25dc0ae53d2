/*
 * Returns the spacing part of an image-carousel style, which may be null when none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageCarouselSpacingSelector : (DataImageCarouselStyles) -> SpacingStylingProperties? {
    override fun invoke(style: DataImageCarouselStyles) = style.spacing
}
