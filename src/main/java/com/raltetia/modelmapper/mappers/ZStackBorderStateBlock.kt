/*
 * Turns a BasicStateStylingBlock of ZStackStyle into one of border properties by handing
 * ZStackBorderStyle to toBasicStateStylingBlock as the extractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackBorderStateBlock :
    (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ZStackStyle>
    ): BasicStateStylingBlock<BorderStylingProperties> = ownStyle.toBasicStateStylingBlock(ZStackBorderStyle)
}
