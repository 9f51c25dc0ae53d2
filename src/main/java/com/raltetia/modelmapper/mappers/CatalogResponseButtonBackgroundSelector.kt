/*
 * Picks the background group from one catalog response button style, for use by the background
 * block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBackgroundSelector : (CatalogResponseButtonStyles) -> BackgroundStylingProperties? {
    /**
     * The declared result is nullable, so callers must allow for a style with no background.
     */
    override fun invoke(style: CatalogResponseButtonStyles) =
        style.background
}
