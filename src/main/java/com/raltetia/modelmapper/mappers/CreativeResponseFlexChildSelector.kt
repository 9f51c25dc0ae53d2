/*
 * Picks the flex child part of creative response styles; the nullable return type means callers
 * must allow for null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CreativeResponseFlexChildSelector : (CreativeResponseStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: CreativeResponseStyles) = style.flexChild
}
