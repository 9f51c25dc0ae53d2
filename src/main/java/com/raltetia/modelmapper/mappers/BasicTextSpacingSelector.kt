/*
 * Reads the spacing properties of a single basic text style, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object BasicTextSpacingSelector : (BasicTextStyle) -> SpacingStylingProperties? {
    override fun invoke(style: BasicTextStyle) = style.spacing
}
