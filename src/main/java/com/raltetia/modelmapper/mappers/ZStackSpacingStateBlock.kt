/*
 * Turns a BasicStateStylingBlock of ZStackStyle into one of spacing properties, with
 * ZStackSpacingStyle as the extractor given to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackSpacingStateBlock :
    (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ZStackStyle>
    ): BasicStateStylingBlock<SpacingStylingProperties> = ownStyle.toBasicStateStylingBlock(ZStackSpacingStyle)
}
