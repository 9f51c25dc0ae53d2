/*
 * Turns a BasicStateStylingBlock of RowStyle into one of background properties by handing
 * RowBackgroundStyle to toBasicStateStylingBlock as the extractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RowStyle

internal object RowBackgroundStateBlock :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<BackgroundStylingProperties> = ownStyle.toBasicStateStylingBlock(RowBackgroundStyle)
}
