/*
 * Reads the container field, the same one that ProgressIndicatorItemContainerSelector reads, from
 * a single carousel indicator style. The result is nullable.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemModifierContainerSelector: (DataImageCarouselIndicatorStyles) -> ContainerStylingProperties? =
    { ownStyle -> ownStyle.container }
