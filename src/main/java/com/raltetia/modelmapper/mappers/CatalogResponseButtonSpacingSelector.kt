/*
 * Picks the spacing group from one catalog response button style, for the spacing block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CatalogResponseButtonSpacingSelector : (CatalogResponseButtonStyles) -> SpacingStylingProperties? {
    /**
     * The declared result is nullable, so callers must allow for a style with no spacing.
     */
    override fun invoke(style: CatalogResponseButtonStyles) =
        style.spacing
}
