/*
 * Maps a rich-text styling block to one typed on nullable spacing properties by passing
 * RichTextSpacingSelector, as the extractor for each style, to toBasicStateStylingBlock, which
 * builds the result.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RichTextSpacingModifier: (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>): BasicStateStylingBlock<SpacingStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(RichTextSpacingSelector)
    }
}
