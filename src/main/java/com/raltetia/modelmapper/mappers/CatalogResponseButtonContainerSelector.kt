/*
 * Picks the container group from one catalog response button style, for the container block
 * mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonContainerSelector : (CatalogResponseButtonStyles) -> ContainerStylingProperties? {
    /**
     * The result may be null, so callers must handle a style without a container.
     */
    override fun invoke(style: CatalogResponseButtonStyles) =
        style.container
}
