/*
 * Turns a BasicStateStylingBlock of RowStyle into one of border properties, using RowBorderStyle
 * as the extractor given to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowBorderStateBlock :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<BorderStylingProperties> = ownStyle.toBasicStateStylingBlock(RowBorderStyle)
}
