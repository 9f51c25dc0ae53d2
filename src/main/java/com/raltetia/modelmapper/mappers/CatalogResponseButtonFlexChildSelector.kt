/*
 * Reads the flexChild field from a single catalog response button style and returns it, which may
 * be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal val CatalogResponseButtonFlexChildSelector: (CatalogResponseButtonStyles) -> FlexChildStylingProperties? = { ownStyle ->
    ownStyle.flexChild
}
