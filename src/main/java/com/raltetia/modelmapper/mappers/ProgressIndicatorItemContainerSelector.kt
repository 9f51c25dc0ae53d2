/*
 * Reads the container field from a single carousel indicator style and returns it. The result is
 * nullable, so it may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemContainerSelector: (DataImageCarouselIndicatorStyles) -> ContainerStylingProperties? =
    { ownStyle -> ownStyle.container }
