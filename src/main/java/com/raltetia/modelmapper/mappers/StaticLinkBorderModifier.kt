/*
 * Turns a per-state block of static link styles into a per-state block of border properties by
 * pairing it with StaticLinkBorderSelector in toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBorderModifier : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<BorderStylingProperties> {
        return toBasicStateStylingBlock(ownStyle, StaticLinkBorderSelector)
    }
}
