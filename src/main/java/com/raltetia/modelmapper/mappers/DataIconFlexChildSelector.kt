/*
 * Reads the flex child properties of a single data icon style, giving null when the style has
 * none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataIconFlexChildSelector : (DataIconStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: DataIconStyles) = style.flexChild
}
