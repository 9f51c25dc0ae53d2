/*
 * Pulls the dimension properties out of a rich-text style for RichTextDimensionModifier; when the
 * style has none, null comes back.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextDimensionSelector: (RichTextStyle) -> DimensionStylingProperties? {
    override fun invoke(style: RichTextStyle): DimensionStylingProperties? {
        return style.dimension
    }
}
