/*
 * Reads the text properties of a single data icon style, giving null when it has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object DataIconTextSelector : (DataIconStyles) -> TextStylingProperties? {
    override fun invoke(style: DataIconStyles) = style.text
}
