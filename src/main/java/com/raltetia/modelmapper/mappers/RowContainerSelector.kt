/*
 * Picks the container section out of a RowStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowContainerSelector: (RowStyle) -> ContainerStylingProperties? {

    override fun invoke(style: RowStyle): ContainerStylingProperties? {
        return style.container
    }
}
