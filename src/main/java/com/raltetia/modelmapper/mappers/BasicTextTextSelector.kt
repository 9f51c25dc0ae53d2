/*
 * Reads the text properties of a single basic text style, giving null when it has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object BasicTextTextSelector : (BasicTextStyle) -> TextStylingProperties? {
    override fun invoke(style: BasicTextStyle) = style.text
}
