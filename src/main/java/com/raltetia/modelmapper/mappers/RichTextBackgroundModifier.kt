/*
 * Converts a rich-text styling block into a block typed on its nullable background properties,
 * handing all the work to toBasicStateStylingBlock with RichTextBackgroundSelector as the
 * extractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle

internal object RichTextBackgroundModifier: (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RichTextStyle>): BasicStateStylingBlock<BackgroundStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(RichTextBackgroundSelector)
    }
}
