/*
 * Reads the container section of one static link style, returning null when that style sets no
 * container.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkContainerSelector : (StaticLinkStyles) -> ContainerStylingProperties? {
    override fun invoke(style: StaticLinkStyles): ContainerStylingProperties? {
        return style.container
    }
}
