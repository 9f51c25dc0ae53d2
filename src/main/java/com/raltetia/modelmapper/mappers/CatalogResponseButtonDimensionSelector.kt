/*
 * Picks the dimension group from one catalog response button style, for the dimension block
 * mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CatalogResponseButtonDimensionSelector : (CatalogResponseButtonStyles) -> DimensionStylingProperties? {
    /**
     * The declared result is nullable, so a style without dimensions gives null.
     */
    override fun invoke(style: CatalogResponseButtonStyles) =
        style.dimension
}
