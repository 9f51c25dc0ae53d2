/*
 * Reads the dimension field from a single carousel indicator style and returns it. The result is
 * nullable, so it may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.DimensionStylingProperties

internal val ProgressIndicatorItemDimensionSelector: (DataImageCarouselIndicatorStyles) -> DimensionStylingProperties? =
    { ownStyle -> ownStyle.dimension }
