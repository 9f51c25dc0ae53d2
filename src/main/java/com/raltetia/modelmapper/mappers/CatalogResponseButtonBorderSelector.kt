/*
 * Picks the border group from one catalog response button style, for the border block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBorderSelector : (CatalogResponseButtonStyles) -> BorderStylingProperties? {
    /**
     * Nullable result: a style that carries no border yields null here.
     */
    override fun invoke(style: CatalogResponseButtonStyles) =
        style.border
}
