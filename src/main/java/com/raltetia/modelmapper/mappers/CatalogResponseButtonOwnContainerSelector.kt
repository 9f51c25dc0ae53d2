/*
 * Picks the container group from one catalog response button style, for the own-container block
 * mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonOwnContainerSelector : (CatalogResponseButtonStyles) -> ContainerStylingProperties? {
    /**
     * Reads the same container field as CatalogResponseButtonContainerSelector, so the two always
     * agree, null included.
     */
    override fun invoke(style: CatalogResponseButtonStyles) =
        style.container
}
