/*
 * Converts a static-icon styling block into a block typed on nullable background properties; the
 * whole conversion is toBasicStateStylingBlock driven by StaticIconBackgroundSelector as the
 * extractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBackgroundModifier: (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticIconStyles>): BasicStateStylingBlock<BackgroundStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(StaticIconBackgroundSelector)
    }
}
