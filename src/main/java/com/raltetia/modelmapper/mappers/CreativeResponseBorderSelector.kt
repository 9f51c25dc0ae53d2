/*
 * Returns the border part of a creative-response style, which may be null when none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBorderSelector : (CreativeResponseStyles) -> BorderStylingProperties? {
    override fun invoke(style: CreativeResponseStyles) = style.border
}
