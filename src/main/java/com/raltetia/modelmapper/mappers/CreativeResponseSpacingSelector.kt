/*
 * Picks the spacing part of creative response styles; the nullable return type means callers must
 * allow for null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CreativeResponseSpacingSelector : (CreativeResponseStyles) -> SpacingStylingProperties? {
    override fun invoke(style: CreativeResponseStyles) = style.spacing
}
