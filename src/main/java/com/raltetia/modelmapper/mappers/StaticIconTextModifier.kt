/*
 * Turns a static-icon styling block into one typed on nullable text properties; the single call
 * delegates to toBasicStateStylingBlock with StaticIconTextSelector as the extractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object StaticIconTextModifier: (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<TextStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticIconStyles>): BasicStateStylingBlock<TextStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(StaticIconTextSelector)
    }
}
