/*
 * Reads the border field from a single carousel indicator style and returns it. The result is
 * nullable.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemBorderSelector: (DataImageCarouselIndicatorStyles) -> BorderStylingProperties? =
    { ownStyle -> ownStyle.border }
