/*
 * Reads the background field from a single carousel indicator style and returns it. The result is
 * nullable, so callers get null when no background is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemBackgroundSelector: (DataImageCarouselIndicatorStyles) -> BackgroundStylingProperties? =
    { ownStyle -> ownStyle.background }
