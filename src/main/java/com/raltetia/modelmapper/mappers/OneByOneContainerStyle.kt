/*
 * Reads the container part of a one-by-one distribution style set as a reusable function object;
 * the result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneContainerStyle : (OneByOneDistributionStyles) -> ContainerStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles) = style.container
}
