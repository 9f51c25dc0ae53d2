/*
 * Turns a BasicStateStylingBlock of ZStackStyle into one of background properties, using
 * ZStackBackgroundStyle as the extractor for toBasicStateStylingBlock, mirroring the row version.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ZStackStyle

internal object ZStackBackgroundStateBlock :
    (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ZStackStyle>
    ): BasicStateStylingBlock<BackgroundStylingProperties> = ownStyle.toBasicStateStylingBlock(ZStackBackgroundStyle)
}
