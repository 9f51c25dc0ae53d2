/*
 * Reads the flex child properties of a single basic text style, giving null when the style has
 * none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object BasicTextFlexChildSelector : (BasicTextStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: BasicTextStyle) = style.flexChild
}
