/*
 * Turns a per-state block of static link styles into a per-state block of background properties by
 * handing it, with StaticLinkBackgroundSelector, to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBackgroundModifier : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<BackgroundStylingProperties> {
        return toBasicStateStylingBlock(ownStyle, StaticLinkBackgroundSelector)
    }
}
