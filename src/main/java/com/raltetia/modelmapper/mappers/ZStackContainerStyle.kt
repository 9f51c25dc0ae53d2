/*
 * Converts the stack's container field with toContainerStyling, and the safe call skips the
 * conversion and returns null when that field is absent.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackContainerStyle : (ZStackStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ZStackStyle): ContainerStylingProperties? = style.container?.toContainerStyling()
}
