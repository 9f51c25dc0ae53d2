/*
 * Reads the spacing properties of a single data icon style, giving null when the style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataIconSpacingSelector : (DataIconStyles) -> SpacingStylingProperties? {
    override fun invoke(style: DataIconStyles) = style.spacing
}
