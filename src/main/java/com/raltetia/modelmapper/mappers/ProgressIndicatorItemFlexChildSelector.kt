/*
 * Reads the flexChild field from a single carousel indicator style and returns it. The result is
 * nullable, so it may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal val ProgressIndicatorItemFlexChildSelector: (DataImageCarouselIndicatorStyles) -> FlexChildStylingProperties? =
    { ownStyle -> ownStyle.flexChild }
