/*
 * Reads a ZStack style's optional container block and converts it to container styling, giving
 * null when the block is missing.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackContainerStylingExtractor : (ZStackStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ZStackStyle): ContainerStylingProperties? {
        return style.container?.toContainerStyling()
    }
}
