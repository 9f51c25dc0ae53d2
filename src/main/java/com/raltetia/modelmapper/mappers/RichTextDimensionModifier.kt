/*
 * Turns a rich-text styling block into one typed on nullable dimension properties; the single call
 * hands RichTextDimensionSelector to toBasicStateStylingBlock, which builds the result.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextDimensionModifier: (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>): BasicStateStylingBlock<DimensionStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(RichTextDimensionSelector)
    }
}
