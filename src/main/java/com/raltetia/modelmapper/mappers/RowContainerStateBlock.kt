/*
 * Turns a BasicStateStylingBlock of RowStyle into one of container properties by passing
 * RowContainerStyle to toBasicStateStylingBlock, in the same way as the row background and border
 * blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowContainerStateBlock :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<ContainerStylingProperties> = ownStyle.toBasicStateStylingBlock(RowContainerStyle)
}
