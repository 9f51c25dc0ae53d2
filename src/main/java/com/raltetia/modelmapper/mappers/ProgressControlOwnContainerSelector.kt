/*
 * Returns the container group of a progress control style, the same field
 * ProgressControlContainerSelector reads, or null when it is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnContainerSelector : (ProgressControlStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ProgressControlStyle): ContainerStylingProperties? = style.container
}
