/*
 * Picks the container section out of a ColumnStyle, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnContainerSelector: (ColumnStyle) -> ContainerStylingProperties? {

    override fun invoke(style: ColumnStyle): ContainerStylingProperties? {
        return style.container
    }
}
